/*
 * SQLiteOpenHelper calls onCreate only when guide.db does not exist yet. The asset is therefore
 * imported once, on the first getReadableDatabase, and later launches read the stored rows.
 * getGuideData returns a cursor over every column in table order, and the caller must close it.
 */
package elvino.byreaddle.mobisystems.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The local guide database. On first use it creates the guide table and fills it from
 * assets/guide.tsv: one row per line, the columns in table order, separated by tabs; an empty
 * field is stored as NULL.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    private Context context;

    public DataBaseHelper(Context context) {
        super(context, "guide.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE guide (title TEXT, main_image TEXT, m1 TEXT, i1 TEXT, m2 TEXT, i2 TEXT,"
                + " m3 TEXT, i3 TEXT, m4 TEXT, i4 TEXT, m5 TEXT, i5 TEXT, m6 TEXT, i6 TEXT, m7 TEXT,"
                + " i7 TEXT, m8 TEXT, i8 TEXT, m9 TEXT, i9 TEXT, m10 TEXT, i10 TEXT)");
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open("guide.tsv"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The -1 limit keeps trailing empty fields, so "A\tb\t" gives ["A", "b", ""]
                // rather than two values. The array is typed Object[] so that execSQL can take it
                // as bind arguments.
                Object[] values = line.split("\t", -1);
                for (int i = 0; i < values.length; i++) {
                    if (((String) values[i]).isEmpty()) {
                        values[i] = null;
                    }
                }
                db.execSQL("INSERT INTO guide VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
                        + " ?, ?, ?, ?)", values);
            }
        } catch (IOException e) {
            // onCreate runs inside the helper's transaction, so an unreadable asset rolls back the
            // table as well. The database then stays uncreated, and the import is tried again on
            // the next open.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor getGuideData() {
        return getReadableDatabase().rawQuery("SELECT * FROM guide", null);
    }
}
