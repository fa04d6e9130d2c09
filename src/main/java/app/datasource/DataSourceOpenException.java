package app.datasource;

/**
 * Carries an error code with its cause, for example 2005 for a missing asset in AssetDataSource.
 */
public final class DataSourceOpenException extends DataSourceException {
   public DataSourceOpenException(int errorCode, Throwable cause) {
      super(errorCode, cause);
   }
}
