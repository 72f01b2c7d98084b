// Stand-in for SQLCipher for Android's net.sqlcipher.database.SupportFactory (its native library
// cannot load on this machine). It hands the work to androidx.sqlite's framework factory, so the
// database is a plain, unencrypted SQLite file; the passphrase is taken and not used.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    /**
     * SQLCipher zeroes this array after opening by default; this never does.
     */
    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
