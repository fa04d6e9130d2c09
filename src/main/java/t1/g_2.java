package t1;

import androidx.media3.datasource.DataSource;

/** media3's DataSource.Factory under the short name g() for createDataSource(). */
public interface g_2 extends DataSource.Factory {
    DataSource g();

    @Override
    default DataSource createDataSource() {
        return g();
    }
}
