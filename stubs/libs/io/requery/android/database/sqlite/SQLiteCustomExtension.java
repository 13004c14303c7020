// Stand-in for the library requery sqlite-android (io.requery:sqlite-android, not served by any registry):
// only the members this app calls. A value naming a loadable SQLite extension.
package io.requery.android.database.sqlite;

public final class SQLiteCustomExtension {

    public final String path;
    public final String entryPoint;

    public SQLiteCustomExtension(String path, String entryPoint) {
        this.path = path;
        this.entryPoint = entryPoint;
    }
}
