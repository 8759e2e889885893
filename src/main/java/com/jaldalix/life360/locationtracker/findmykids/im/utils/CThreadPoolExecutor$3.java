package com.jaldalix.life360.locationtracker.findmykids.im.utils;

class CThreadPoolExecutor$3 implements Runnable {

    @Override
    public void run() {
        // Removes the null key from wrappedTasks, then hands work to the shared executor.
        CThreadPoolExecutor.wrappedTasks.remove(null);
        CThreadPoolExecutor.executor.execute(null);
    }

}
