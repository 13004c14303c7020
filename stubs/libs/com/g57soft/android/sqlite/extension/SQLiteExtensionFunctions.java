// Stand-in for the library g57soft sqlite extension (not served by any registry): only the members this app calls.
// Names the extension library inside the app's native library directory; nothing is loaded.
package com.g57soft.android.sqlite.extension;

import android.content.pm.ApplicationInfo;

import io.requery.android.database.sqlite.SQLiteCustomExtension;

public class SQLiteExtensionFunctions {

    public SQLiteCustomExtension getExtension(ApplicationInfo applicationInfo) {
        return new SQLiteCustomExtension(applicationInfo.nativeLibraryDir + "/libsqliteextension.so", "sqlite3_extension_init");
    }
}
