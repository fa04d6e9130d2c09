package h2;

/** A flag that app.epg.AppUtils answers under the short name s. */
public interface g_2 {
    boolean s();
}
