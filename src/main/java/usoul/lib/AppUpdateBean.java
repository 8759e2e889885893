package usoul.lib;

// An app update as the remote-config value "force_upgrade" describes it (JSON, read with Gson).
public class AppUpdateBean {
    // the newest version; installs older than it are offered the update
    public int versionCode;
    // the update cannot be put off
    public boolean force;
    public String title;
    public String content;
    // where to get it; empty: the app's store page
    public String url;
}
