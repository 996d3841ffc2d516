package app.gallery2;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.crypto.base64.Base64KeyDecoder;
import app.history.dao.HistoryDao;
import app.history.dao.PageDaoImpl;
import o00oOo00.ooo0000O.o00Oo000_2;
import o00oOo00.ooo0000O.oOOoooo0_2;
import o00oOo00.ooo0000O.oo00OOO_2;
import o00oOo00.ooo0000O.ooO0o00o_2;

@SuppressWarnings("unchecked")
public final class GalleryDatabase_Impl extends GalleryDatabase {
    private volatile HistoryDao _galleryDao;

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final o00oOo00.ooO0O0.oO0OOOO0.oOOOO _db = super.getOpenHelper().oOo00OO();
        try {
            super.beginTransaction();
            _db.o00Oo000(Base64KeyDecoder.decryptBase64(new byte[]{}, 57));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            super.endTransaction();
            _db.query(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 121)).close();
            if (!_db.oOoOoo0O()) {
                _db.o00Oo000(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 173));
            }
            throw e;
        }
        super.endTransaction();
        _db.query(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 29)).close();
        if (!_db.oOoOoo0O()) {
            _db.o00Oo000(Base64KeyDecoder.decryptBase64(new byte[]{}, 79));
        }
    }

    @Override
    public oo00OOO_2 createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new oo00OOO_2(this, _shadowTablesMap, _viewTables, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 205));
    }

    @Override
    public o00oOo00.ooO0O0.oO0OOOO0.oO0oo0O createOpenHelper(final o00Oo000_2 config) {
        final oOOoooo0_2 _openCallback = new oOOoooo0_2(config, new oOOoooo0_2.oO0OOOO0(1) {
            @Override
            public void OooOOO0(final o00oOo00.ooO0O0.oO0OOOO0.oOOOO _db) {
            }

            @Override
            public void oO0oo0O(final o00oOo00.ooO0O0.oO0OOOO0.oOOOO _db) {
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = GalleryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull((ooO0o00o_2.oOOOO) GalleryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void oOOOO(final o00oOo00.ooO0O0.oO0OOOO0.oOOOO _db) {
                _db.o00Oo000(Base64KeyDecoder.decryptBase64(new byte[]{}, 157));
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = GalleryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull((ooO0o00o_2.oOOOO) GalleryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void ooOO0(final o00oOo00.ooO0O0.oO0OOOO0.oOOOO _db) {
                o00oOo00.ooo0000O.o0OOO0oO.oOOOO.oO0OOOO0(_db);
            }

            @Override
            public void oOoOo0(final o00oOo00.ooO0O0.oO0OOOO0.oOOOO _db) {
                GalleryDatabase_Impl.this.mDatabase = _db;
                GalleryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = GalleryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((ooO0o00o_2.oOOOO) GalleryDatabase_Impl.this.mCallbacks.get(_i)).oO0OOOO0(_db);
                    }
                }
            }

            @Override
            public void oO0OOOO0(final o00oOo00.ooO0O0.oO0OOOO0.oOOOO _db) {
                _db.o00Oo000(Base64KeyDecoder.decryptBase64(new byte[]{}, 205));
                _db.o00Oo000(Base64KeyDecoder.decryptBase64(new byte[]{}, 227));
                _db.o00Oo000(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 190));
            }

            // Compares the expected table layout with the one found in the opened database.
            @Override
            public oOOoooo0_2.oOOOO OooooOo(final o00oOo00.ooO0O0.oO0OOOO0.oOOOO _db) {
                final HashMap<String, o00oOo00.ooo0000O.o0OOO0oO.oOoOo0.oO0OOOO0> _columnsHistory = new HashMap<String, o00oOo00.ooo0000O.o0OOO0oO.oOoOo0.oO0OOOO0>(5);
                _columnsHistory.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 156), new o00oOo00.ooo0000O.o0OOO0oO.oOoOo0.oO0OOOO0(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 33), Base64KeyDecoder.decryptBase64(new byte[]{}, 97), true, 1, null, 1));
                _columnsHistory.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 65), new o00oOo00.ooo0000O.o0OOO0oO.oOoOo0.oO0OOOO0(Base64KeyDecoder.decryptBase64(new byte[]{}, 233), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 36), false, 0, null, 1));
                _columnsHistory.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 108), new o00oOo00.ooo0000O.o0OOO0oO.oOoOo0.oO0OOOO0(Base64KeyDecoder.decryptBase64(new byte[]{}, 187), Base64KeyDecoder.decryptBase64(new byte[]{}, 179), false, 0, null, 1));
                _columnsHistory.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 109), new o00oOo00.ooo0000O.o0OOO0oO.oOoOo0.oO0OOOO0(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 93), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 253), false, 0, null, 1));
                _columnsHistory.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 81), new o00oOo00.ooo0000O.o0OOO0oO.oOoOo0.oO0OOOO0(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 14), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 115), false, 0, null, 1));
                final HashSet<o00oOo00.ooo0000O.o0OOO0oO.oOoOo0.oOOOO> _foreignKeysHistory = new HashSet<o00oOo00.ooo0000O.o0OOO0oO.oOoOo0.oOOOO>(0);
                final HashSet<o00oOo00.ooo0000O.o0OOO0oO.oOoOo0.oOoOo0_2> _indicesHistory = new HashSet<o00oOo00.ooo0000O.o0OOO0oO.oOoOo0.oOoOo0_2>(0);
                final o00oOo00.ooo0000O.o0OOO0oO.oOoOo0 _infoHistory = new o00oOo00.ooo0000O.o0OOO0oO.oOoOo0(Base64KeyDecoder.decryptBase64(new byte[]{}, 3), _columnsHistory, _foreignKeysHistory, _indicesHistory);
                final o00oOo00.ooo0000O.o0OOO0oO.oOoOo0 _existingHistory = o00oOo00.ooo0000O.o0OOO0oO.oOoOo0.oO0OOOO0(_db, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 11));
                if (!_infoHistory.equals(_existingHistory)) {
                    return new oOOoooo0_2.oOOOO(false, Base64KeyDecoder.decryptBase64(new byte[]{}, 90) + _infoHistory + o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 240) + _existingHistory);
                }
                return new oOOoooo0_2.oOOOO(true, null);
            }
        }, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 33), Base64KeyDecoder.decryptBase64(new byte[]{}, 59));
        final Context context = config.oOOOO;
        final String name = config.oO0oo0O;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final o00oOo00.ooO0O0.oO0OOOO0.oO0oo0O.oOOOO _sqliteConfig = new o00oOo00.ooO0O0.oO0OOOO0.oO0oo0O.oOOOO(context, name, _openCallback, false);
        final o00oOo00.ooO0O0.oO0OOOO0.oO0oo0O _helper = config.oO0OOOO0.oO0OOOO0(_sqliteConfig);
        return _helper;
    }

    @Override
    public HistoryDao galleryDao() {
        if (_galleryDao != null) {
            return _galleryDao;
        } else {
            synchronized(this) {
                if(_galleryDao == null) {
                    _galleryDao = new PageDaoImpl(this);
                }
                return _galleryDao;
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
