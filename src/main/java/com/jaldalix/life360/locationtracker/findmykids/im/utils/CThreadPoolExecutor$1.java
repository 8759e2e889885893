package com.jaldalix.life360.locationtracker.findmykids.im.utils;

class CThreadPoolExecutor$1 implements Runnable {

    @Override
    public void run() {
        // A null prefix is concatenated as text, so threads are named "null #1".
        CThreadPoolExecutor.CThreadFactory cThreadFactory = new CThreadPoolExecutor.CThreadFactory(null, 2);
        cThreadFactory.newThread(null).start();
    }

}
