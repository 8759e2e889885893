/*
 * Models the JSON body of an FCM HTTP v1 send request. It is an outer object with one message,
 * which carries the target token or topic, the string data payload, Android delivery options, a
 * cross-platform notification and APNs options. The nesting of static classes follows that JSON
 * nesting, and every class is Serializable so the whole tree can be serialized together.
 * AbsFcmMessageBuilder.createBaseMessage fills only the android block and an empty data bean;
 * FcmMessageBuilder then sets data and token, leaving notification, apns and topic null.
 */
package com.jaldalix.life360.locationtracker.findmykids.fcm.bean;

import java.io.Serializable;

public class FcmMessageBean implements Serializable {

    /**
     * This single field corresponds to the top-level "message" key of the v1 request. It is null
     * until setMessage is called, so calling getMessage().setData on a bean not made by
     * createBaseMessage would throw NullPointerException.
     */
    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    /**
     * Holds one message's target and content. FCM v1 accepts only one target, so when the builders
     * set token, topic is left null.
     */
    public static class MessageBean implements Serializable {

        /**
         * token is the recipient's registration token, supplied by whoever calls the builder.
         */
        private String token;
        /**
         * data is typed as FcmDataBean, so either a DataBean subclass or a plain FcmDataBean can
         * be stored here.
         */
        private FcmDataBean data;
        private AndroidBean android;
        /**
         * notification is the platform-neutral title and body; builders leave it null, so built
         * messages carry no display notification at this level.
         */
        private NotificationBean notification;
        private ApnsBean apns;
        private String topic;

        public AndroidBean getAndroid() {
            return android;
        }

        public ApnsBean getApns() {
            return apns;
        }

        public FcmDataBean getData() {
            return data;
        }

        public NotificationBean getNotification() {
            return notification;
        }

        public String getToken() {
            return token;
        }

        public String getTopic() {
            return topic;
        }

        public void setAndroid(AndroidBean android) {
            this.android = android;
        }

        public void setApns(ApnsBean apns) {
            this.apns = apns;
        }

        public void setData(FcmDataBean data) {
            this.data = data;
        }

        public void setNotification(NotificationBean notification) {
            this.notification = notification;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        /**
         * DataBean adds no members; it is an FcmDataBean under the MessageBean namespace and
         * behaves identically.
         */
        public static class DataBean extends FcmDataBean {
        }

        /**
         * Android-specific delivery options. createBaseMessage sets priority to "high",
         * direct_boot_ok to true and restricted_package_name to the app's package name, and leaves
         * the rest unset.
         */
        public static class AndroidBean implements Serializable {

            private String priority;
            /**
             * ttl is a String because FCM v1 expresses it as duration text such as "3.5s" rather
             * than as a number.
             */
            private String ttl;
            private AndroidNotificationBean notification;
            /**
             * collapse_key lets FCM replace a pending message with a newer one that has the same
             * key; it is null in built messages.
             */
            private String collapse_key;
            /**
             * As a primitive, direct_boot_ok cannot be null and defaults to false when not set.
             */
            private boolean direct_boot_ok;
            /**
             * restricted_package_name limits delivery to an app with this package name;
             * createBaseMessage reads it from ConfigApplication.instance.
             */
            private String restricted_package_name;

            public String getCollapse_key() {
                return collapse_key;
            }

            public AndroidNotificationBean getNotification() {
                return notification;
            }

            public String getPriority() {
                return priority;
            }

            public String getRestricted_package_name() {
                return restricted_package_name;
            }

            public String getTtl() {
                return ttl;
            }

            public boolean isDirect_boot_ok() {
                return direct_boot_ok;
            }

            public void setCollapse_key(String collapse_key) {
                this.collapse_key = collapse_key;
            }

            public void setDirect_boot_ok(boolean direct_boot_ok) {
                this.direct_boot_ok = direct_boot_ok;
            }

            public void setNotification(AndroidNotificationBean notification) {
                this.notification = notification;
            }

            public void setPriority(String priority) {
                this.priority = priority;
            }

            public void setRestricted_package_name(String restricted_package_name) {
                this.restricted_package_name = restricted_package_name;
            }

            public void setTtl(String ttl) {
                this.ttl = ttl;
            }

            /**
             * Android display options for a notification; built messages leave
             * AndroidBean.notification null.
             */
            public static class AndroidNotificationBean implements Serializable {

                private String title;
                private String body;
                private String channel_id;
                private String click_action;
                /**
                 * The three default_* flags are primitives that default to false, so unlike the
                 * String fields they always have a value.
                 */
                private boolean default_sound;
                private boolean default_vibrate_timings;
                private boolean default_light_settings;
                private String notification_priority;
                /**
                 * vibrate_timings holds duration strings in FCM v1 format. The getter and setter
                 * share the array itself, so later changes to it by a caller show up in this bean.
                 */
                private String[] vibrate_timings;

                public String getBody() {
                    return body;
                }

                public String getChannel_id() {
                    return channel_id;
                }

                public String getClick_action() {
                    return click_action;
                }

                public String getNotification_priority() {
                    return notification_priority;
                }

                public String getTitle() {
                    return title;
                }

                public String[] getVibrate_timings() {
                    return vibrate_timings;
                }

                public boolean isDefault_light_settings() {
                    return default_light_settings;
                }

                public boolean isDefault_sound() {
                    return default_sound;
                }

                public boolean isDefault_vibrate_timings() {
                    return default_vibrate_timings;
                }

                public void setBody(String body) {
                    this.body = body;
                }

                public void setChannel_id(String channel_id) {
                    this.channel_id = channel_id;
                }

                public void setClick_action(String click_action) {
                    this.click_action = click_action;
                }

                public void setDefault_light_settings(boolean default_light_settings) {
                    this.default_light_settings = default_light_settings;
                }

                public void setDefault_sound(boolean default_sound) {
                    this.default_sound = default_sound;
                }

                public void setDefault_vibrate_timings(boolean default_vibrate_timings) {
                    this.default_vibrate_timings = default_vibrate_timings;
                }

                public void setNotification_priority(String notification_priority) {
                    this.notification_priority = notification_priority;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setVibrate_timings(String[] vibrate_timings) {
                    this.vibrate_timings = vibrate_timings;
                }
            }
        }

        /**
         * APNs options for iOS delivery, split into headers and a payload holding aps; builders
         * leave apns null.
         */
        public static class ApnsBean implements Serializable {

            private HeadersBean headers;
            private PayloadBean payload;

            public HeadersBean getHeaders() {
                return headers;
            }

            public PayloadBean getPayload() {
                return payload;
            }

            public void setHeaders(HeadersBean headers) {
                this.headers = headers;
            }

            public void setPayload(PayloadBean payload) {
                this.payload = payload;
            }

            public static class HeadersBean implements Serializable {

                private String apnspushtype;

                public String getApnspushtype() {
                    return apnspushtype;
                }

                public void setApnspushtype(String apnspushtype) {
                    this.apnspushtype = apnspushtype;
                }
            }

            public static class PayloadBean implements Serializable {

                private ApsBean aps;

                public ApsBean getAps() {
                    return aps;
                }

                public void setAps(ApsBean aps) {
                    this.aps = aps;
                }

                public static class ApsBean implements Serializable {

                    /**
                     * Values are stored as plain Strings with no formatting or validation.
                     */
                    private String apnspriority;
                    private String contentavailable;
                    private String sound;

                    public String getApnspriority() {
                        return apnspriority;
                    }

                    public String getContentavailable() {
                        return contentavailable;
                    }

                    public String getSound() {
                        return sound;
                    }

                    public void setApnspriority(String apnspriority) {
                        this.apnspriority = apnspriority;
                    }

                    public void setContentavailable(String contentavailable) {
                        this.contentavailable = contentavailable;
                    }

                    public void setSound(String sound) {
                        this.sound = sound;
                    }
                }
            }
        }

        /**
         * Platform-neutral title and body shown by the device, kept separate from the title and
         * body in AndroidNotificationBean.
         */
        public static class NotificationBean implements Serializable {

            private String title;
            private String body;

            public String getBody() {
                return body;
            }

            public String getTitle() {
                return title;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }


    }
}
