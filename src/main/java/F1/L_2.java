/*
 * Six callbacks, each naming the window index and media period id. v, n, p and u also get the load
 * event info, and u adds the IOException and the canceled flag, while A and D get only the media
 * load data.
 */
package F1;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import java.io.IOException;

/** The media source event listener MediaEventRelay implements under short names. */
public interface L_2 {
    void v(int windowIndex, D_2 mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void n(int windowIndex, D_2 mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void p(int windowIndex, D_2 mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void u(int windowIndex, D_2 mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    void A(int windowIndex, D_2 mediaPeriodId, MediaLoadData mediaLoadData);

    void D(int windowIndex, D_2 mediaPeriodId, MediaLoadData mediaLoadData);
}
