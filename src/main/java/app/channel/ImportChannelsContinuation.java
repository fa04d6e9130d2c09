/*
 * Stores importXtreamAll's working fields across suspensions. On resume, g puts the incoming value
 * in stateStr, sets the sign bit of the int field url, and calls repositoryRef.importXtreamAll
 * again with null and zero arguments plus this object, which holds the saved state.
 */
package app.channel;

import java.util.List;

public final class ImportChannelsContinuation extends w4.c_2 {
    public D4.c_2 flow;
    public List label;
    public String name;
    public String playlistName;
    public String server;
    public String username;
    public XtreamClient client;
    public int state;
    public Object stateStr;
    public int url;
    public final XtreamClient repositoryRef;

    public ImportChannelsContinuation(XtreamClient xtreamClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repositoryRef = xtreamClient;
    }

    @Override
    public final Object g(Object obj) {
        this.stateStr = obj;
        this.url |= Integer.MIN_VALUE;
        return this.repositoryRef.importXtreamAll(null, null, null, null, 0, null, null, this);
    }
}
