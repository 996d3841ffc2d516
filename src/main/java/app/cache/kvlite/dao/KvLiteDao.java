/*
 * Stores and reads KvEntity rows in the kvlite table through one database handle, shared by three
 * statement adapters and a hand-built query. Each adapter pairs the SQL string from oOOOO with
 * oOoOo0, which binds an entity's fields to numbered placeholders in the column order of that SQL.
 * Each write method wraps its work in beginTransaction, setTransactionSuccessful and
 * endTransaction, with endTransaction in a finally block, so a throw before
 * setTransactionSuccessful leaves the transaction uncommitted. findByKey opens no transaction and
 * reads at most one row.
 */
package app.cache.kvlite.dao;

import android.database.Cursor;

import o00oOo00.ooo0000O.o0Ooo0O_2;
import o00oOo00.ooo0000O.oOoOo00O_2;
import o00oOo00.ooo0000O.oOoo00O0_2;
import o00oOo00.ooo0000O.ooO0o00o_2;

public final class KvLiteDao extends KvDao {
    /**
     * All three adapters receive this handle in the constructor, and the class also uses it
     * directly for transactions and for the query in findByKey.
     */
    public final ooO0o00o_2 database;
    public final oOoOo00O_2<KvEntity> deletionAdapter;
    public final o0Ooo0O_2<KvEntity> insertionAdapter;
    public final oOoOo00O_2<KvEntity> updateAdapter;

    public KvLiteDao(ooO0o00o_2 database) {
        this.database = database;
        this.insertionAdapter = new o0Ooo0O_2<KvEntity>(database) {

            @Override
            public void oOoOo0(o00oOo00.ooO0O0.oO0OOOO0.ooOO0 query, KvEntity value) {
                // keys and text1 can be null, so a null value goes to oOO00000 and a non-null one
                // to o00oOo00. Positions are 1-based and follow the column list in oOOOO.
                if (value.keys == null) {
                    query.oOO00000(1);
                } else {
                    query.o00oOo00(1, value.keys);
                }
                if (value.text1 == null) {
                    query.oOO00000(2);
                } else {
                    query.o00oOo00(2, value.text1);
                }
                // The four numeric fields fill positions 3 to 6 with no null check.
                query.o0O0oOoO(3, value.int1);
                query.o0O0oOoO(4, value.int2);
                query.o0O0oOoO(5, value.createdAt);
                query.o0O0oOoO(6, value.updateAt);
            }

            @Override
            public String oOOOO() {
                // With OR REPLACE, a row that conflicts with a unique or primary-key constraint is
                // deleted and this one is inserted, so the write overwrites instead of failing.
                return "INSERT OR REPLACE INTO `kvlite` (`keys`,`text1`,`int1`,`int2`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new oOoOo00O_2<KvEntity>(database) {

            @Override
            public void oOoOo0(o00oOo00.ooO0O0.oO0OOOO0.ooOO0 query, KvEntity value) {
                // Only the key is bound, filling the single placeholder of the DELETE.
                if (value.keys == null) {
                    query.oOO00000(1);
                } else {
                    query.o00oOo00(1, value.keys);
                }
            }

            @Override
            public String oOOOO() {
                return "DELETE FROM `kvlite` WHERE `keys` = ?";
            }
        };
        this.updateAdapter = new oOoOo00O_2<KvEntity>(database) {

            @Override
            public void oOoOo0(o00oOo00.ooO0O0.oO0OOOO0.ooOO0 query, KvEntity value) {
                if (value.keys == null) {
                    query.oOO00000(1);
                } else {
                    query.o00oOo00(1, value.keys);
                }
                if (value.text1 == null) {
                    query.oOO00000(2);
                } else {
                    query.o00oOo00(2, value.text1);
                }
                query.o0O0oOoO(3, value.int1);
                query.o0O0oOoO(4, value.int2);
                query.o0O0oOoO(5, value.createdAt);
                query.o0O0oOoO(6, value.updateAt);
                // Position 7 is the WHERE placeholder and takes the same keys as position 1, so an
                // update finds the row by the entity's own key and rewrites that key with itself.
                // For example, keys "a" updates the row whose keys is "a". A null key binds NULL,
                // and keys = NULL matches no row in SQL.
                if (value.keys == null) {
                    query.oOO00000(7);
                } else {
                    query.o00oOo00(7, value.keys);
                }
            }

            @Override
            public String oOOOO() {
                // With OR ABORT, a constraint violation aborts this statement and undoes its
                // changes, raising an error instead of replacing rows.
                return "UPDATE OR ABORT `kvlite` SET `keys` = ?,`text1` = ?,`int1` = ?,`int2` = ?,`created_at` = ?,`update_at` = ? WHERE `keys` = ?";
            }
        };
    }

    @Override // app.cache.kvlite.dao.KvDao
    public KvEntity upsert(KvEntity entity) {
        // super.upsert runs inside this transaction, so all of its work against this database
        // commits together or not at all if it throws. The same entity object is returned.
        this.database.beginTransaction();
        try {
            super.upsert(entity);
            this.database.setTransactionSuccessful();
            return entity;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.cache.kvlite.dao.KvDao
    public void insert(KvEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.cache.kvlite.dao.KvDao
    public KvEntity findByKey(String key) {
        // The statement has one argument slot. A null key binds NULL, and because keys = NULL is
        // never true the method then returns null.
        oOoo00O0_2 acquire = oOoo00O0_2.OO0O("SELECT * FROM kvlite WHERE keys = ? LIMIT 1", 1);
        if (key == null) {
            acquire.oOO00000(1);
        } else {
            acquire.o00oOo00(1, key);
        }
        this.database.assertNotSuspendingTransaction();
        ooO0o00o_2 db = this.database;
        // Holds text1, which stays null when that column is null.
        String string = null;
        Cursor query = o00oOo00.ooo0000O.o0OOO0oO.oOOOO.query(db, acquire, false, null);
        try {
            // Each column index is looked up by name, so the order in which SELECT * returns
            // columns does not matter.
            int keysIndex = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o000Ooo0(query, "keys");
            int text1Index = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o000Ooo0(query, "text1");
            int int1Index = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o000Ooo0(query, "int1");
            int int2Index = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o000Ooo0(query, "int2");
            int createdAtIndex = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o000Ooo0(query, "created_at");
            int updateAtIndex = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o000Ooo0(query, "update_at");
            KvEntity kvEntity = null;
            // LIMIT 1 and a single moveToFirst mean at most one row is read. With no match,
            // kvEntity stays null and null is returned.
            if (query.moveToFirst()) {
                String string2 = query.isNull(keysIndex) ? null : query.getString(keysIndex);
                if (!query.isNull(text1Index)) {
                    string = query.getString(text1Index);
                }
                // int1 is read with getInt and the other three numeric columns with getLong.
                // Arguments reach KvEntity in the table's column order.
                kvEntity = new KvEntity(string2, string, query.getInt(int1Index), query.getLong(int2Index), query.getLong(createdAtIndex), query.getLong(updateAtIndex));
            }
            return kvEntity;
        } finally {
            // The cursor is closed and the statement released even when reading throws.
            query.close();
            acquire.release();
        }
    }

    @Override // app.cache.kvlite.dao.KvDao
    public int delete(KvEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter's int result is passed back to the caller after the commit is marked.
            int count = this.deletionAdapter.OooOOO0(entity) + 0;
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.cache.kvlite.dao.KvDao
    public void update(KvEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The int returned by OooOOO0 is discarded, so this method cannot report whether any
            // row matched.
            this.updateAdapter.OooOOO0(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
