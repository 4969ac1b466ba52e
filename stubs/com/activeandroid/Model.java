package com.activeandroid;

/**
 * Part of the ActiveAndroid stand-in: a row of the table that the subclass's @Table names.
 */
public abstract class Model {

    private Long mId = null;

    /**
     * Inserts the row, or updates it when it was loaded or saved before. A unique column declared
     * with ConflictAction.REPLACE makes an insert replace the row that holds the same value.
     */
    public final Long save() {
        String table = TableInfo.tableName(getClass());
        if (mId == null) {
            mId = ActiveAndroid.getDatabase().insertOrThrow(table, null, TableInfo.toValues(this));
        } else {
            ActiveAndroid.getDatabase().update(table, TableInfo.toValues(this),
                    TableInfo.ID + " = ?", new String[]{String.valueOf(mId)});
        }
        return mId;
    }

    void setId(long id) {
        mId = id;
    }
}
