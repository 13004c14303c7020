// Stand-in for the library g57soft sqlite extension (not served by any registry): only the members this app calls.
// Opens databases through the framework SQLite; the extension is only recorded, never loaded.
package com.g57soft.android.sqlite.extension;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import io.requery.android.database.sqlite.SQLiteCustomExtension;

public class ExtensionSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    private final List<SQLiteCustomExtension> extensions = new ArrayList<>();

    public List<SQLiteCustomExtension> getExtensionConfigOptions(SQLiteCustomExtension extension) {
        extensions.add(extension);
        return extensions;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
