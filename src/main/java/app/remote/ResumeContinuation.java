/*
 * Continuation object for RemoteControlServer.findProgram: g records the resumed value, sets the
 * top bit of label, and calls findProgram again with itself, passing null and zero for the other
 * arguments.
 */
package app.remote;

import app.live.Channel;

public final class ResumeContinuation extends w4.c_2 {
    public int label;
    public final RemoteControlServer owner;
    public Object result;
    public long savedLong1;
    public long savedLong2;
    public String savedName;
    public String savedName2;
    public Channel savedSource;

    public ResumeContinuation(RemoteControlServer remoteControlServer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = remoteControlServer;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RemoteControlServer.findProgram(this.owner, null, 0L, 0L, null, this);
    }
}
