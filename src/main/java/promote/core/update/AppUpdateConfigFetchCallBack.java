package promote.core.update;

public interface AppUpdateConfigFetchCallBack {
    void onFetchSuccess(AppUpdateEntity entity);

    void onFetchFailed();
}
