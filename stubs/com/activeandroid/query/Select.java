package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the ActiveAndroid stand-in: {@code new Select().from(Type.class).where(clause, args)
 * .orderBy(order).execute()}. Arguments are bound as query parameters.
 */
public final class Select {

    public <T extends Model> From<T> from(Class<T> type) {
        return new From<>(type);
    }

    public static final class From<T extends Model> {
        private final Class<T> mType;
        private String mWhere;
        private String[] mArgs;
        private String mOrderBy;

        From(Class<T> type) {
            mType = type;
        }

        /**
         * Unlike ActiveAndroid, which joins repeated where calls with AND, a second call here
         * replaces the earlier clause and its arguments.
         */
        public From<T> where(String clause, Object... args) {
            mWhere = clause;
            mArgs = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                mArgs[i] = String.valueOf(args[i]);
            }
            return this;
        }

        public From<T> orderBy(String orderBy) {
            mOrderBy = orderBy;
            return this;
        }

        public List<T> execute() {
            return query(null);
        }

        public T executeSingle() {
            List<T> rows = query("1");
            return rows.isEmpty() ? null : rows.get(0);
        }

        private List<T> query(String limit) {
            List<T> rows = new ArrayList<>();
            try (Cursor cursor = TableInfo.query(mType, mWhere, mArgs, mOrderBy, limit)) {
                while (cursor.moveToNext()) {
                    rows.add(TableInfo.load(mType, cursor));
                }
            }
            return rows;
        }
    }
}
