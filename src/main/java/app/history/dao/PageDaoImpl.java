package app.history.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.crypto.base64.Base64KeyDecoder;
import app.history.model.HistoryEntry;
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0;
import o00oOo00.oOOoOO0O.OooO0O0;
import o00oOo00.ooO0O0.oO0OOOO0.ooOO0;
import o00oOo00.ooo0000O.o0Ooo0O_2;
import o00oOo00.ooo0000O.oOoo00O0_2;
import o00oOo00.ooo0000O.ooO0o00o_2;
import o00oOo00.ooo0000O.ooo0000O;

public final class PageDaoImpl implements HistoryDao {
    public final ooO0o00o_2 database;

    public final o0Ooo0O_2<HistoryEntry> insertAdapter;

    public final ooo0000O deleteStatement;

    public PageDaoImpl(ooO0o00o_2 tabReselectListener) {
        this.database = tabReselectListener;
        this.insertAdapter = new o0Ooo0O_2<HistoryEntry>(tabReselectListener) {
            @Override
            public String oOOOO() {
                return Base64KeyDecoder.decryptBase64(new byte[]{}, 170);
            }

            @Override
            public void oOoOo0(final ooOO0 statement, final HistoryEntry historyEntry) {
                statement.o0O0oOoO(1, historyEntry.id);
                if (historyEntry.title == null) {
                    statement.oOO00000(2);
                } else {
                    statement.o00oOo00(2, historyEntry.title);
                }
                if (historyEntry.createdAt == null) {
                    statement.oOO00000(3);
                } else {
                    statement.o0O0oOoO(3, historyEntry.createdAt.longValue());
                }
                if (historyEntry.url == null) {
                    statement.oOO00000(4);
                } else {
                    statement.o00oOo00(4, historyEntry.url);
                }
                if (historyEntry.updatedAt == null) {
                    statement.oOO00000(5);
                } else {
                    statement.o0O0oOoO(5, historyEntry.updatedAt.longValue());
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new ooo0000O(tabReselectListener) {
            @Override
            public String oOOOO() {
                Base64KeyDecoder.decryptBase64(new byte[]{}, 113);
                return Base64KeyDecoder.decryptBase64(new byte[]{}, 248);
            }
        };
    }

    @Override
    public long insert(HistoryEntry historyEntry) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long rowId;
        try {
            o0Ooo0O_2<HistoryEntry> backgroundFragmentMarker = this.insertAdapter;
            ooOO0 statement = backgroundFragmentMarker.oO0OOOO0();
            try {
                backgroundFragmentMarker.oOoOo0(statement, historyEntry);
                rowId = statement.oO00oOOo();
            } catch (Throwable th) {
                backgroundFragmentMarker.oO0oo0O(statement);
                throw th;
            }
            // hand the cached statement back to the adapter
            if (statement == backgroundFragmentMarker.oO0oo0O) {
                backgroundFragmentMarker.oO0OOOO0_4.set(false);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return rowId;
    }

    @Override
    public OooO0O0<List<HistoryEntry>> observeAll() {
        oO0OOOO0.oOo00OO(new byte[]{}, 5);
        final oOoo00O0_2 acquire = oOoo00O0_2.OO0O(oO0OOOO0.oOo00OO(new byte[]{}, 41), 0);
        return this.database.getInvalidationTracker().oOOOO(new String[]{}, false, new Callable<List<HistoryEntry>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<HistoryEntry> call() throws Exception {
                Cursor cursor = o00oOo00.ooo0000O.o0OOO0oO.oOOOO.query(PageDaoImpl.this.database, acquire, false, null);
                try {
                    int idColumn = oO0OOOO0.o000Ooo0(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 5));
                    int titleColumn = oO0OOOO0.o000Ooo0(cursor, oO0OOOO0.oOo00OO(new byte[]{}, 251));
                    int createdAtColumn = oO0OOOO0.o000Ooo0(cursor, oO0OOOO0.oOo00OO(new byte[]{}, 69));
                    int urlColumn = oO0OOOO0.o000Ooo0(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 137));
                    int updatedAtColumn = oO0OOOO0.o000Ooo0(cursor, oO0OOOO0.oOo00OO(new byte[]{}, 82));
                    ArrayList<HistoryEntry> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new HistoryEntry(cursor.getLong(idColumn), cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn), cursor.isNull(createdAtColumn) ? null : Long.valueOf(cursor.getLong(createdAtColumn)), cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn), cursor.isNull(updatedAtColumn) ? null : Long.valueOf(cursor.getLong(updatedAtColumn))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void delete(long id) {
        this.database.assertNotSuspendingTransaction();
        ooOO0 statement = this.deleteStatement.oO0OOOO0();
        statement.o0O0oOoO(1, id);
        this.database.beginTransaction();
        try {
            statement.ooooo000();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            ooo0000O sharedStatement = this.deleteStatement;
            if (statement == sharedStatement.oO0oo0O) {
                sharedStatement.oO0OOOO0_4.set(false);
            }
        }
    }

    @Override
    public List<HistoryEntry> getAll() {
        oO0OOOO0.oOo00OO(new byte[]{}, 90);
        oOoo00O0_2 acquire = oOoo00O0_2.OO0O(oO0OOOO0.oOo00OO(new byte[]{}, 188), 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = o00oOo00.ooo0000O.o0OOO0oO.oOOOO.query(this.database, acquire, false, null);
        try {
            int idColumn = oO0OOOO0.o000Ooo0(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 148));
            int titleColumn = oO0OOOO0.o000Ooo0(cursor, oO0OOOO0.oOo00OO(new byte[]{}, 42));
            int createdAtColumn = oO0OOOO0.o000Ooo0(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 88));
            int urlColumn = oO0OOOO0.o000Ooo0(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 102));
            int updatedAtColumn = oO0OOOO0.o000Ooo0(cursor, oO0OOOO0.oOo00OO(new byte[]{}, 67));
            ArrayList<HistoryEntry> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new HistoryEntry(cursor.getLong(idColumn), cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn), cursor.isNull(createdAtColumn) ? null : Long.valueOf(cursor.getLong(createdAtColumn)), cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn), cursor.isNull(updatedAtColumn) ? null : Long.valueOf(cursor.getLong(updatedAtColumn))));
            }
            return arrayList;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public OooO0O0<List<HistoryEntry>> observeSearch(String str) {
        Base64KeyDecoder.decryptBase64(new byte[]{}, 250);
        final oOoo00O0_2 acquire = oOoo00O0_2.OO0O(oO0OOOO0.oOo00OO(new byte[]{}, 232), 1);
        acquire.o00oOo00(1, str);
        return this.database.getInvalidationTracker().oOOOO(new String[]{}, false, new Callable<List<HistoryEntry>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<HistoryEntry> call() throws Exception {
                Cursor cursor = o00oOo00.ooo0000O.o0OOO0oO.oOOOO.query(PageDaoImpl.this.database, acquire, false, null);
                try {
                    int idColumn = oO0OOOO0.o000Ooo0(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 11));
                    int titleColumn = oO0OOOO0.o000Ooo0(cursor, oO0OOOO0.oOo00OO(new byte[]{}, 164));
                    int createdAtColumn = oO0OOOO0.o000Ooo0(cursor, oO0OOOO0.oOo00OO(new byte[]{}, 0));
                    int urlColumn = oO0OOOO0.o000Ooo0(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 255));
                    int updatedAtColumn = oO0OOOO0.o000Ooo0(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 186));
                    ArrayList<HistoryEntry> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new HistoryEntry(cursor.getLong(idColumn), cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn), cursor.isNull(createdAtColumn) ? null : Long.valueOf(cursor.getLong(createdAtColumn)), cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn), cursor.isNull(updatedAtColumn) ? null : Long.valueOf(cursor.getLong(updatedAtColumn))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
