// Stand-in for Volley's Request.finish runnable (obfuscated b1.i_2): writes the marker log on the main thread.
package b1;

import app.net.request.Request;

public class i_2 implements Runnable {
    private final Request request;
    private final String tag;
    private final long threadId;

    public i_2(Request request, String tag, long threadId, int kind) {
        this.request = request;
        this.tag = tag;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        request.markerLog.add(tag, threadId);
        request.markerLog.finish(request.toString());
    }
}
