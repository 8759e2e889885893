/*
 * Defers one of five static QueryInterceptorStatement helpers as a Runnable, each receiving the
 * captured statement. Modes 0 to 3 map to c, b, d and e in that order, and every other value runs
 * a.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import androidx.room.QueryInterceptorStatement;

public final class StatementRunnable implements Runnable {
    /**
     * The mode is fixed at construction, so one instance repeats the same helper call every time
     * run is invoked.
     */
    public final int mode;
    public final QueryInterceptorStatement statement;

    public StatementRunnable(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.mode = i;
        this.statement = queryInterceptorStatement;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        QueryInterceptorStatement queryInterceptorStatement = this.statement;
        switch (i) {
            case 0:
                QueryInterceptorStatement.c(queryInterceptorStatement);
                return;
            case 1:
                QueryInterceptorStatement.b(queryInterceptorStatement);
                return;
            case 2:
                QueryInterceptorStatement.d(queryInterceptorStatement);
                return;
            case 3:
                QueryInterceptorStatement.e(queryInterceptorStatement);
                return;
            default:
                QueryInterceptorStatement.a(queryInterceptorStatement);
                return;
        }
    }
}
