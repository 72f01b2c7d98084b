// Stand-in for SQLCipher for Android's net.sqlcipher.database.SQLiteDatabase (its native library
// cannot load on this machine). Only getBytes, as di/CoreModules.kt calls it, is here.
package net.sqlcipher.database;

import java.nio.charset.StandardCharsets;

public class SQLiteDatabase {
    public static byte[] getBytes(char[] data) {
        return new String(data).getBytes(StandardCharsets.UTF_8);
    }
}
