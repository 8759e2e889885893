/*
 * Classifies each fetched point as a card point or a track point, then reshapes the card list
 * through fixed passes that run in order: building a head "current" point and gap points,
 * inserting a point after a leading type-2 pair, dropping entries whose times overlap an earlier
 * one, then numbering and setting states. All input and output goes through the
 * HistoryLocationAnalyzeManager singleton, which HistoryLocationPresenter.loadHistory fills before
 * it subscribes this on the io scheduler. Each pass reads the manager.locations left by the pass
 * before it, so reordering the passes changes which points survive.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.text.TextUtils;

import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.LocationBean;
import com.jaldalix.life360.locationtracker.findmykids.utils.HistoryLocationAnalyzeManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.TimeUtil;
import com.jaldalix.life360.locationtracker.findmykids.utils.comparator.TimeDescComparator;
import com.jaldalix.life360.locationtracker.findmykids.utils.gps.GPSUtil;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns manager.sourceList into manager.locations (cards and markers), trackPoints, routePoints
 * and boundsBuilder. It reads only manager.date, sourceList and userInfo. The single emitted value
 * is ignored by HistoryRenderConsumer.
 */
class HistoryAnalyzeOnSubscribe implements ObservableOnSubscribe<Object> {

    public HistoryAnalyzeOnSubscribe(HistoryLocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void subscribe(@NonNull ObservableEmitter<Object> emitter) {
        // 解析数据
        HistoryLocationAnalyzeManager manager = HistoryLocationAnalyzeManager.getInstance();
        // Fresh lists and a fresh bounds builder on every run, so points from a previously loaded
        // date never carry over into this result.
        manager.locations = new ArrayList<>();
        manager.trackPoints = new ArrayList<>();
        manager.routePoints = new ArrayList<>();
        manager.boundsBuilder = LatLngBounds.builder();
        for (LocationBean bean : manager.sourceList) {
            // 坐标转换
            double[] converted = GPSUtil.convert(bean.getLatitude(), bean.getLongitude());
            double latitude = converted[0];
            double longitude = converted[1];
            bean.setLatitude(latitude);
            bean.setLongitude(longitude);
            LatLng latLng = new LatLng(latitude, longitude);
            // Types 1 and 2 become card points and every other type becomes a track point.
            // Example: types 0, 1, 2, 3 go to track+route, locations+route, locations only, and
            // track only.
            if (bean.getPointType() != 1 && bean.getPointType() != 2) {
                manager.trackPoints.add(bean);
            } else {
                manager.locations.add(bean);
            }
            if (bean.getPointType() == 0 || bean.getPointType() == 1) {
                manager.routePoints.add(latLng);
            }
            // Every point widens the map bounds, whatever list it went to.
            manager.boundsBuilder.include(latLng);
        }
        TimeDescComparator comparator = new TimeDescComparator();
        // Later passes treat index 0 of this sorted list as the head and size()-1 as the tail.
        Collections.sort(manager.locations, comparator);
        List<LocationBean> locations = manager.locations;
        String submitTime = "";
        // Card points exist, so they are extended. In the else branch there are none, and a list
        // is built from track points and the submitted position instead.
        if (locations != null && locations.size() > 0) {
            List result = manager.locations;
            ArrayList trackPoints = manager.trackPoints;
            // With no track points the sorted card list is kept unchanged.
            if (trackPoints != null && trackPoints.size() != 0 && result != null && !result.isEmpty()) {
                ArrayList list = new ArrayList<>();
                ArrayList points = manager.trackPoints;
                LocationBean lastTrackPoint = (LocationBean) points.get(points.size() - 1);
                LocationBean firstTrackPoint = (LocationBean) manager.trackPoints.get(0);
                LocationBean lastLocation = (LocationBean) result.get(result.size() - 1);
                // manager.date must be non-null here, since equals is called on it. Today's
                // history gets a live "current" point at the head, and other days get only gap
                // points.
                if (manager.date.equals(TimeUtil.getToday())) {
                    // Adds a tail point at the first track point's position, spanning from its
                    // time to the tail card's start. It is skipped when the two start times are
                    // equal or the track point is not earlier.
                    if (!lastLocation.getStartTime().equals(firstTrackPoint.getStartTime())
                            && TimeUtil.isBefore(firstTrackPoint.getStartTime(), lastLocation.getStartTime())) {
                        result.add(new LocationBean(1, firstTrackPoint.getLatitude(), firstTrackPoint.getLongitude(),
                                firstTrackPoint.getStartTime(), lastLocation.getStartTime()));
                    }
                    CircleUserInfoBean userInfo = manager.userInfo;
                    if (userInfo != null) {
                        submitTime = userInfo.getSubmitTime();
                    }
                    // With no userInfo, submitTime stays empty, so useSubmitPosition is false and
                    // these zero coordinates are never used.
                    double userLatitude = userInfo == null ? 0.0 : userInfo.getLatitude();
                    double userLongitude = userInfo == null ? 0.0 : userInfo.getLongitude();
                    if (result.size() > 0) {
                        // 用户上报的位置比最后一个轨迹点新时使用上报位置
                        boolean useSubmitPosition = !TextUtils.isEmpty(submitTime)
                                && !TimeUtil.isBefore(submitTime, lastTrackPoint.getStartTime());
                        LocationBean currentPoint;
                        // userState 0 gives a type-3 point that runs up to the current time. Any
                        // other state, or no userInfo, gives a type-4 point whose start and end
                        // are the same instant.
                        if (userInfo != null && userInfo.getUserState() == 0) {
                            currentPoint = useSubmitPosition
                                    ? new LocationBean(3, userLatitude, userLongitude, submitTime, TimeUtil.getCurrentTime())
                                    : new LocationBean(3, lastTrackPoint.getLatitude(), lastTrackPoint.getLongitude(),
                                    lastTrackPoint.getStartTime(), TimeUtil.getCurrentTime());
                        } else {
                            currentPoint = useSubmitPosition
                                    ? new LocationBean(4, userLatitude, userLongitude, submitTime, submitTime)
                                    : new LocationBean(4, lastTrackPoint.getLatitude(), lastTrackPoint.getLongitude(),
                                    lastTrackPoint.getStartTime(), lastTrackPoint.getStartTime());
                        }
                        // The current point goes to the head and all card points follow it.
                        list.add(currentPoint);
                        list.addAll(result);
                        if (userInfo != null) {
                            // The first matching flag sets the head state: SOS 4, sharing off 5,
                            // no location permission 1, no GPS permission 6, otherwise the user's
                            // own state. The same order is applied again near the end of the
                            // method.
                            if (userInfo.isSos()) {
                                ((LocationBean) list.get(0)).setState(4);
                            } else if (!userInfo.isOpenLocationShare()) {
                                ((LocationBean) list.get(0)).setState(5);
                            } else if (userInfo.isNoLocationPermission()) {
                                ((LocationBean) list.get(0)).setState(1);
                            } else if (userInfo.isNoGpsPermission()) {
                                ((LocationBean) list.get(0)).setState(6);
                            } else {
                                ((LocationBean) list.get(0)).setState(userInfo.getUserState());
                            }
                        }
                    }
                } else {
                    // Read before any tail point is appended, so this is the newest-sorted head
                    // card.
                    LocationBean firstLocation = (LocationBean) result.get(0);
                    if (!lastLocation.getStartTime().equals(firstTrackPoint.getStartTime())
                            && TimeUtil.isBefore(firstTrackPoint.getStartTime(), lastLocation.getStartTime())) {
                        result.add(new LocationBean(1, firstTrackPoint.getLatitude(), firstTrackPoint.getLongitude(),
                                firstTrackPoint.getStartTime(), lastLocation.getStartTime()));
                    }
                    // When the last track point is after the head card's end, a zero-length type-1
                    // point at that track point is put in front of the cards.
                    if (TimeUtil.isBefore(firstLocation.getEndTime(), lastTrackPoint.getStartTime())) {
                        list.add(new LocationBean(1, lastTrackPoint.getLatitude(), lastTrackPoint.getLongitude(),
                                lastTrackPoint.getStartTime(), lastTrackPoint.getStartTime()));
                    }
                    list.addAll(result);
                }
                // The rebuilt list replaces the card list only in this branch where track points
                // exist.
                result = list;
            }
            manager.locations = result;
        } else {
            ArrayList<LocationBean> list = new ArrayList<>();
            CircleUserInfoBean userInfo = manager.userInfo;
            if (userInfo != null) {
                submitTime = userInfo.getSubmitTime();
            }
            double userLatitude = userInfo == null ? 0.0 : userInfo.getLatitude();
            double userLongitude = userInfo == null ? 0.0 : userInfo.getLongitude();
            ArrayList trackPoints = manager.trackPoints;
            if (trackPoints != null && trackPoints.size() > 0) {
                LocationBean firstTrackPoint = (LocationBean) manager.trackPoints.get(0);
                // With a single track point, the submitted position replaces it only if it is not
                // older. On a past date that case adds nothing here, and only the point appended
                // below remains.
                if (manager.trackPoints.size() == 1) {
                    if (!TextUtils.isEmpty(submitTime) && !TimeUtil.isBefore(submitTime, firstTrackPoint.getStartTime())) {
                        // Past dates never show the user's current reported position.
                        if (TimeUtil.getToday().equals(manager.date)) {
                            list.add(new LocationBean(1, userLatitude, userLongitude, submitTime, submitTime));
                        }
                    } else {
                        list.add(new LocationBean(1, firstTrackPoint.getLatitude(), firstTrackPoint.getLongitude(),
                                firstTrackPoint.getStartTime(), firstTrackPoint.getStartTime()));
                    }
                } else {
                    ArrayList points = manager.trackPoints;
                    LocationBean lastTrackPoint = (LocationBean) points.get(points.size() - 1);
                    if (manager.date.equals(TimeUtil.getToday())) {
                        boolean useSubmitPosition = !TextUtils.isEmpty(submitTime)
                                && !TimeUtil.isBefore(submitTime, lastTrackPoint.getStartTime());
                        LocationBean currentPoint;
                        if (userInfo != null && userInfo.getUserState() == 0) {
                            currentPoint = useSubmitPosition
                                    ? new LocationBean(3, userLatitude, userLongitude, submitTime, TimeUtil.getCurrentTime())
                                    : new LocationBean(3, lastTrackPoint.getLatitude(), lastTrackPoint.getLongitude(),
                                    lastTrackPoint.getStartTime(), TimeUtil.getCurrentTime());
                        } else {
                            currentPoint = useSubmitPosition
                                    ? new LocationBean(4, userLatitude, userLongitude, submitTime, submitTime)
                                    : new LocationBean(4, lastTrackPoint.getLatitude(), lastTrackPoint.getLongitude(),
                                    lastTrackPoint.getStartTime(), lastTrackPoint.getStartTime());
                        }
                        list.add(currentPoint);
                    } else {
                        list.add(new LocationBean(1, lastTrackPoint.getLatitude(), lastTrackPoint.getLongitude(),
                                lastTrackPoint.getStartTime(), lastTrackPoint.getStartTime()));
                    }
                }
                list.add(new LocationBean(1, firstTrackPoint.getLatitude(), firstTrackPoint.getLongitude(),
                        firstTrackPoint.getStartTime(), firstTrackPoint.getStartTime()));
            } else if (manager.date != null && !TextUtils.isEmpty(submitTime) && TimeUtil.getToday().equals(manager.date)) {
                list.add(new LocationBean(1, userLatitude, userLongitude, submitTime, submitTime));
            }
            manager.locations = list;
        }
        // 开头两个点都是类型2时，插入最后一个轨迹点
        List merged = manager.locations;
        ArrayList mergedTrackPoints = manager.trackPoints;
        // Needs at least two card entries and one track point, because it reads indexes 0 and 1
        // and the last track point.
        if (mergedTrackPoints != null && mergedTrackPoints.size() != 0 && merged != null && merged.size() >= 2) {
            ArrayList list = new ArrayList<>();
            LocationBean first = (LocationBean) merged.get(0);
            LocationBean second = (LocationBean) merged.get(1);
            LocationBean lastTrackPoint = (LocationBean) mergedTrackPoints.get(mergedTrackPoints.size() - 1);
            // A leading type-2 entry followed by another type-2, or by a point whose latitude and
            // longitude both differ from the last track point, gets a type-1 point at the last
            // track point inserted between them.
            if (first.getPointType() == 2 && (second.getPointType() == 2
                    || second.getLatitude() != lastTrackPoint.getLatitude() && second.getLongitude() != lastTrackPoint.getLongitude())) {
                LocationBean inserted = new LocationBean(1, lastTrackPoint.getLatitude(), lastTrackPoint.getLongitude(),
                        lastTrackPoint.getStartTime(), lastTrackPoint.getStartTime());
                list.add(first);
                list.add(inserted);
                // This removes the head from manager.locations itself before the rest is copied
                // behind first and inserted.
                merged.remove(0);
                list.addAll(merged);
                merged = list;
            }
        }
        manager.locations = merged;
        // 去掉时间重叠的点
        ArrayList allTrackPoints = manager.trackPoints;
        // The overlap pass and the tail fix-up run only when track points exist. Otherwise
        // locations are left as the merge pass produced them.
        if (allTrackPoints != null && allTrackPoints.size() > 0) {
            List<LocationBean> current = manager.locations;
            LocationBean firstTrackPoint = (LocationBean) manager.trackPoints.get(0);
            ArrayList<LocationBean> list = new ArrayList<>();
            ArrayList duplicateIndexes = new ArrayList<>();
            if (current != null && current.size() > 0) {
                // Each later entry j is compared with every earlier entry i. It is marked when
                // both times match i's, or its start or end falls within i's span by
                // TimeUtil.isBetween. Index 0 is never marked, so list below is never empty.
                for (int i = 0; i < current.size() - 1; i++) {
                    for (int j = i + 1; j < current.size(); j++) {
                        String startTime = current.get(i).getStartTime();
                        String endTime = current.get(i).getEndTime();
                        String otherStartTime = current.get(j).getStartTime();
                        String otherEndTime = current.get(j).getEndTime();
                        if (startTime.equals(otherStartTime) && endTime.equals(otherEndTime)
                                || TimeUtil.isBetween(otherStartTime, startTime, endTime)
                                || TimeUtil.isBetween(otherEndTime, startTime, endTime)) {
                            // The same index can be added more than once. The keep loop only tests
                            // membership, so repeats are harmless.
                            duplicateIndexes.add(Integer.valueOf(j));
                        }
                    }
                }
                for (int i = 0; i < current.size(); i++) {
                    boolean keep = true;
                    for (int k = 0; k < duplicateIndexes.size(); k++) {
                        if (((Integer) duplicateIndexes.get(k)).intValue() == i) {
                            keep = false;
                            break;
                        }
                    }
                    if (keep) {
                        list.add(current.get(i));
                    }
                }
                LocationBean last = list.get(list.size() - 1);
                // A type-2 tail is followed by a type-1 point at the first track point. It uses
                // that point's own time when it is earlier than the tail, otherwise the tail's
                // start time.
                if (last.getPointType() == 2) {
                    list.add(TimeUtil.isBefore(firstTrackPoint.getStartTime(), last.getStartTime())
                            ? new LocationBean(1, firstTrackPoint.getLatitude(), firstTrackPoint.getLongitude(),
                            firstTrackPoint.getStartTime(), firstTrackPoint.getStartTime())
                            : new LocationBean(1, firstTrackPoint.getLatitude(), firstTrackPoint.getLongitude(),
                            last.getStartTime(), last.getStartTime()));
                }
            }
            manager.locations = list;
        }
        // 设置序号和状态
        List<LocationBean> finalLocations = manager.locations;
        if (finalLocations != null && finalLocations.size() > 0) {
            // Non-type-2 entries get index 0, 1, 2… from the head. Index 0 is the entry
            // HistoryLocationPresenter.addLocationMarkers draws with the avatar.
            int index = 0;
            for (int i = 0; i < manager.locations.size(); i++) {
                if (manager.locations.get(i).getPointType() != 2) {
                    manager.locations.get(i).setIndex(index);
                    index++;
                }
            }
            // index now equals the count of non-type-2 entries, and serial numbers count down from
            // it. Example: types 1, 2, 1, 3 give indexes 0, -, 1, 2 and serials 3, -, 2, 1.
            for (int i = 0; i < manager.locations.size(); i++) {
                if (manager.locations.get(i).getPointType() != 2) {
                    manager.locations.get(i).setSerialNumber(index);
                    index--;
                }
            }
            List<LocationBean> sortedLocations = manager.locations;
            // The head's position closes the route line unless the head starts at the same time as
            // the last source entry.
            if (sortedLocations != null && manager.sourceList != null && !manager.sourceList.isEmpty()) {
                String startTime = sortedLocations.get(0).getStartTime();
                List<LocationBean> sourceList = manager.sourceList;
                if (!startTime.equals(sourceList.get(sourceList.size() - 1).getStartTime())) {
                    manager.routePoints.add(new LatLng(manager.locations.get(0).getLatitude(), manager.locations.get(0).getLongitude()));
                }
            }
            // This recomputes the head state with the same priority as above, but on the final
            // head after all passes, and only for today.
            if (manager.userInfo != null && manager.date.equals(TimeUtil.getToday())) {
                if (manager.userInfo.isSos()) {
                    manager.locations.get(0).setState(4);
                } else if (!manager.userInfo.isOpenLocationShare()) {
                    manager.locations.get(0).setState(5);
                } else if (manager.userInfo.isNoLocationPermission()) {
                    manager.locations.get(0).setState(1);
                } else if (manager.userInfo.isNoGpsPermission()) {
                    manager.locations.get(0).setState(6);
                } else {
                    manager.locations.get(0).setState(manager.userInfo.getUserState());
                }
            }
        }
        // Exactly one placeholder value is emitted, followed by completion.
        emitter.onNext(1);
        emitter.onComplete();
    }

    public final HistoryLocationPresenter presenter;
}
