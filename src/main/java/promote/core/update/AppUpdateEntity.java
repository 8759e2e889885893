package promote.core.update;

import java.util.List;

// An app update as remote config describes it.
public class AppUpdateEntity {
    public boolean updateEnabled;
    public boolean forceUpdate;
    public boolean cancelable = true;
    public int latestVersionCode;
    public int minVersionCode;
    public String packageName;
    public String title;
    public String iconUrl;
    public String downloadUrl;
    public String appName;
    public String versionName;
    public String bannerUrl;
    // the texts are base64-encoded
    public Boolean base64Encoded = Boolean.FALSE;
    public List<DescEntity> descList;

    public void setUpdateEnabled(boolean updateEnabled) {
        this.updateEnabled = updateEnabled;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setLatestVersionCode(int latestVersionCode) {
        this.latestVersionCode = latestVersionCode;
    }

    public void setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public void setBase64Encoded(boolean base64Encoded) {
        this.base64Encoded = base64Encoded;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setDescList(List<DescEntity> descList) {
        this.descList = descList;
    }
}
