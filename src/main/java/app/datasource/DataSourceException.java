package app.datasource;

/**
 * A media3 DataSourceException built from an error code and its cause, so that the player reads
 * the code as the failure reason.
 */
public class DataSourceException extends androidx.media3.datasource.DataSourceException {
   public DataSourceException(int errorCode, Throwable cause) {
      super(cause, errorCode);
   }
}
