/*
 * Carries the integer error code and cause of UDP socket and receive failures up to
 * DataSourceException.
 */
package app.datasource;

public final class UdpDataSourceException extends DataSourceException {
   public UdpDataSourceException(int errorCode, Throwable cause) {
      super(errorCode, cause);
   }
}
