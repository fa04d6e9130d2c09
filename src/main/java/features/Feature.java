package features;

/** The premium features the route bodies gate, under the names of app.billing.ContentType. */
public enum Feature {
    DVR,
    VOD,
    SERIES,
    MULTISCREEN
}
