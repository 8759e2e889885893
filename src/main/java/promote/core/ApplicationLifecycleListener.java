package promote.core;

// Process-level lifecycle, fanned out by ConfigApplication: onStart/onResume when the app comes to the foreground,
// onPause/onStop when its last activity leaves it.
public interface ApplicationLifecycleListener {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
