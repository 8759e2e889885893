/*
 * Holds the app-update config for the whole process: the raw fetched string, a fallback string,
 * and the parsed AppUpdateEntity. The single instance is created lazily. parseConfig hands a JSON
 * text to doParseConfig, which builds a fresh entity under the instance lock and then posts an
 * UpdateConfigTask with code 0 on success, or 1 if any exception is thrown. getLocalizedDesc reads
 * that entity afterwards and returns a decoded copy of the description that best fits the device
 * language.
 */
package promote.core.update;

import android.content.Context;
import android.util.Base64;

import com.jaldalix.life360.locationtracker.findmykids.UpdateConfigTask;
import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.obdatra.app.lib.ads.AdKeys;
import com.obdatra.app.lib.executor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateRemoteConfigHelper {

    public final String fallbackConfig;

    public String remoteConfig;

    public AppUpdateEntity updateEntity;

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully built
     * instance.
     */
    public static volatile UpdateRemoteConfigHelper instance;
    public UpdateRemoteConfigHelper() {
        // Left empty as set here, so the fetch listener uses the fetched value rather than this
        // one.
        this.fallbackConfig = "";
        this.remoteConfig = "";
        this.updateEntity = null;
    }

    public static UpdateRemoteConfigHelper getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance. The first check avoids taking the lock once the instance
            // exists.
            synchronized (UpdateRemoteConfigHelper.class) {
                if (instance == null) {
                    instance = new UpdateRemoteConfigHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when there is no parsed entity, no entries, or no entry for the device language
     * or the fallback language. With device language "de" and entries in the order [fallback,
     * "fr", "de"], the fallback entry is taken first, then "de" matches and the loop stops, so
     * "de" is returned. Without "de", the last fallback entry seen is kept.
     */
    public DescEntity getLocalizedDesc(Context context) {
        DescEntity localDesc = null;
        if (updateEntity == null || updateEntity.descList == null || updateEntity.descList.isEmpty()) {
            return null;
        }
        // The language comes from the configuration's primary locale and is compared ignoring
        // case.
        String language = context.getResources().getConfiguration().locale.getLanguage();
        for (DescEntity descEntity : updateEntity.descList) {
            // the entry for this language is only a fallback; an exact match of the device language wins
            if (descEntity.language.equalsIgnoreCase(StringFogImpl.a(new byte[]{82, 54}, new byte[]{}))) {
                localDesc = descEntity;
            }
            if (descEntity.language.equalsIgnoreCase(language)) {
                localDesc = descEntity;
                break;
            }
        }
        if (localDesc!= null) {
            // The texts are decoded into a copy, so the parsed entry stays encoded for the next call.
            DescEntity stored = localDesc;
            localDesc = new DescEntity();
            localDesc.language = stored.language;
            // Any exception while decoding is only printed. The copy is still returned, with the
            // fields that were not reached left as a new DescEntity holds them.
            try{
                // Each text is decoded from Base64 only when the entity's flag is set. The bytes
                // are turned into a String with the platform default charset.
                localDesc.content = (updateEntity.base64Encoded.booleanValue()?new String(Base64.decode(stored.content, Base64.NO_PADDING)):stored.content);
                localDesc.title = (updateEntity.base64Encoded.booleanValue()?new String(Base64.decode(stored.title, Base64.NO_PADDING)):stored.title);
                localDesc.confirmText = (updateEntity.base64Encoded.booleanValue()?new String(Base64.decode(stored.confirmText, Base64.NO_PADDING)):stored.confirmText);
                localDesc.cancelText = (updateEntity.base64Encoded.booleanValue()?new String(Base64.decode(stored.cancelText, Base64.NO_PADDING)):stored.cancelText);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return localDesc;
    }

    private void doParseConfig(String config, AppUpdateConfigFetchCallBack callback) {
        try {
            synchronized (this) {
                // The new entity is assigned before any parsing. If the JSON is invalid,
                // updateEntity is left as an empty entity rather than the previous one.
                updateEntity = new AppUpdateEntity();
                List<DescEntity> descList = new ArrayList<>();
                JSONObject object = new JSONObject(config);
                // optBoolean gives false and optString gives "" for missing keys. The minimum
                // version defaults to 0, while the latest version defaults to -1.
                updateEntity.setUpdateEnabled(object.optBoolean(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                updateEntity.setForceUpdate(object.optBoolean(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                // Cancelable is set only when its key is present, so otherwise the entity keeps
                // its own default.
                if (object.has(AdKeys.decrypt(new byte[]{}, new byte[]{}))) {
                    updateEntity.setCancelable(object.optBoolean(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                }
                updateEntity.setLatestVersionCode(object.optInt(AdKeys.decrypt(new byte[]{}, new byte[]{}), -1));
                updateEntity.setBase64Encoded(object.optBoolean(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                updateEntity.setPackageName(object.optString(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                updateEntity.setMinVersionCode(object.optInt(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                updateEntity.setTitle(object.optString(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                updateEntity.setIconUrl(object.optString(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                updateEntity.setDownloadUrl(object.optString(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                updateEntity.setAppName(object.optString(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                updateEntity.setVersionName(object.optString(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                updateEntity.setBannerUrl(object.optString(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                // A missing array, or one of another type, gives null here and leaves an empty
                // description list, which getLocalizedDesc treats as having nothing.
                JSONArray array = object.optJSONArray(AdKeys.decrypt(new byte[]{}, new byte[]{}));
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        DescEntity descEntity = new DescEntity();
                        // getJSONObject throws if an element is not an object. That fails the
                        // whole parse and posts code 1.
                        JSONObject item = array.getJSONObject(i);
                        descEntity.setTitle(item.optString(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                        descEntity.setConfirmText(item.optString(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                        descEntity.setContent(item.optString(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                        descEntity.setCancelText(item.optString(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                        descEntity.setLanguage(item.optString(AdKeys.decrypt(new byte[]{}, new byte[]{})));
                        descList.add(descEntity);
                    }
                }
                updateEntity.setDescList(descList);
                // Success is posted only after the description list is attached, and while the
                // lock is still held.
                TaskExecutor.getInstance().post(new UpdateConfigTask(this, callback, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
            TaskExecutor.getInstance().post(new UpdateConfigTask(this, callback, 1));
        }
    }

    public static void parseConfig(UpdateRemoteConfigHelper helper, String config, AppUpdateConfigFetchCallBack callback) {
        helper.doParseConfig(config, callback);
    }
}
