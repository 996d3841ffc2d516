/*
 * Defines the Room database implementation for the phrase module: createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates one table and four views, then
 * hands the resulting callback to the configured SQLite helper factory. Every SQL statement and
 * schema name is produced at run time by StringDecoder or EncodedStringResolver decode calls.
 * createInvalidationTracker ties each view to its underlying table so observers of a view are
 * notified when that table changes. clearAllTables and phraseDao both work on the database once
 * the open helper exists, and phraseDao lazily creates one shared EntryDaoImpl per database
 * instance.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.text.codec.EncodedStringResolver;
import app.data.provider.DataProvider;
import app.data.provider.EntryDaoImpl;
import runtime.strings.StringDecoder;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  /**
   * Public constant fixed at 0 by the static initializer below.
   */
  public static final int FLAGS;

  static {
    FLAGS = 0;
  }

  /**
   * Volatile so that a thread reading a non-null value outside the lock in phraseDao sees the
   * instance fully built inside the lock.
   */
  public volatile DataProvider phraseDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate version 1 is the schema version Room compares against the stored one; the two
    // decoded strings passed after the delegate are the identity hash and legacy hash Room checks
    // to detect a changed schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Eleven statements run in order on a brand-new database file; tables must exist before
        // any view or index that refers to them.
        _db.execSQL(StringDecoder.decode(new byte[]{}, 180));
        _db.execSQL(EncodedStringResolver.decode(new byte[]{}, 225));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 52));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 197));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 153));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 130));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 81));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 23));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 232));
        _db.execSQL(EncodedStringResolver.decode(new byte[]{}, 71));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 48));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only on destructive migration: five statements remove the old schema, then
        // registered callbacks are told via onDestructiveMigration.
        _db.execSQL(StringDecoder.decode(new byte[]{}, 104));
        _db.execSQL(EncodedStringResolver.decode(new byte[]{}, 252));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 61));
        _db.execSQL(EncodedStringResolver.decode(new byte[]{}, 44));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 126));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker initialised before user callbacks
        // run, so a callback that queries or observes already has a working tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are removed before migration so Room can recreate them afterwards
        // against the migrated tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected table has seven columns; only the first has primary-key position 1, the rest 0,
        // and every column except the last is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsContext = new HashMap<String, TableInfo.Column>(7);
        _columnsContext.put(StringDecoder.decode(new byte[]{}, 50), new TableInfo.Column(EncodedStringResolver.decode(new byte[]{}, 245), StringDecoder.decode(new byte[]{}, 248), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContext.put(StringDecoder.decode(new byte[]{}, 114), new TableInfo.Column(EncodedStringResolver.decode(new byte[]{}, 62), EncodedStringResolver.decode(new byte[]{}, 214), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContext.put(EncodedStringResolver.decode(new byte[]{}, 214), new TableInfo.Column(EncodedStringResolver.decode(new byte[]{}, 27), EncodedStringResolver.decode(new byte[]{}, 29), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContext.put(EncodedStringResolver.decode(new byte[]{}, 87), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 188), EncodedStringResolver.decode(new byte[]{}, 146), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContext.put(StringDecoder.decode(new byte[]{}, 38), new TableInfo.Column(EncodedStringResolver.decode(new byte[]{}, 145), EncodedStringResolver.decode(new byte[]{}, 89), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContext.put(StringDecoder.decode(new byte[]{}, 81), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 148), StringDecoder.decode(new byte[]{}, 149), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContext.put(StringDecoder.decode(new byte[]{}, 243), new TableInfo.Column(EncodedStringResolver.decode(new byte[]{}, 109), EncodedStringResolver.decode(new byte[]{}, 62), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContext = new HashSet<TableInfo.ForeignKey>(0);
        // Four non-unique indices; with no foreign keys the expected TableInfo is compared to what
        // TableInfo.read finds in the file, and any difference fails validation.
        final HashSet<TableInfo.Index> _indicesContext = new HashSet<TableInfo.Index>(4);
        _indicesContext.add(new TableInfo.Index(EncodedStringResolver.decode(new byte[]{}, 40), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 118))));
        _indicesContext.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 227), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 17))));
        _indicesContext.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 146), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 103))));
        _indicesContext.add(new TableInfo.Index(EncodedStringResolver.decode(new byte[]{}, 135), false, Arrays.asList(new String[]{})));
        final TableInfo _infoContext = new TableInfo(EncodedStringResolver.decode(new byte[]{}, 37), _columnsContext, _foreignKeysContext, _indicesContext);
        final TableInfo _existingContext = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 142));
        if (! _infoContext.equals(_existingContext)) {
          // The failure message joins expected and found descriptions so the mismatch shows in the
          // thrown error; checks stop at the first mismatch.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 189) + _infoContext + EncodedStringResolver.decode(new byte[]{}, 246) + _existingContext);
        }
        // Each of the four views is compared by name and SQL text read back from the database, in
        // the same stop-on-first-mismatch order.
        final ViewInfo _infoDesiredBuckets = new ViewInfo(EncodedStringResolver.decode(new byte[]{}, 38), EncodedStringResolver.decode(new byte[]{}, 213));
        final ViewInfo _existingDesiredBuckets = ViewInfo.read(_db, EncodedStringResolver.decode(new byte[]{}, 206));
        if (! _infoDesiredBuckets.equals(_existingDesiredBuckets)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 65) + _infoDesiredBuckets + StringDecoder.decode(new byte[]{}, 125) + _existingDesiredBuckets);
        }
        final ViewInfo _infoUniqueStrings = new ViewInfo(StringDecoder.decode(new byte[]{}, 61), StringDecoder.decode(new byte[]{}, 146));
        final ViewInfo _existingUniqueStrings = ViewInfo.read(_db, EncodedStringResolver.decode(new byte[]{}, 157));
        if (! _infoUniqueStrings.equals(_existingUniqueStrings)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 17) + _infoUniqueStrings + EncodedStringResolver.decode(new byte[]{}, 237) + _existingUniqueStrings);
        }
        final ViewInfo _infoSwapRecommendation = new ViewInfo(EncodedStringResolver.decode(new byte[]{}, 205), StringDecoder.decode(new byte[]{}, 45));
        final ViewInfo _existingSwapRecommendation = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 44));
        if (! _infoSwapRecommendation.equals(_existingSwapRecommendation)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 188) + _infoSwapRecommendation + StringDecoder.decode(new byte[]{}, 10) + _existingSwapRecommendation);
        }
        final ViewInfo _infoQueueStrength = new ViewInfo(StringDecoder.decode(new byte[]{}, 89), StringDecoder.decode(new byte[]{}, 3));
        final ViewInfo _existingQueueStrength = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 177));
        if (! _infoQueueStrength.equals(_existingQueueStrength)) {
          return new RoomOpenHelper.ValidationResult(false, EncodedStringResolver.decode(new byte[]{}, 173) + _infoQueueStrength + EncodedStringResolver.decode(new byte[]{}, 90) + _existingQueueStrength);
        }
        // Reached only when the table and all four views match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, 146), StringDecoder.decode(new byte[]{}, 79));
    final Context context = config.context;
    final String name = config.name;
    // Room requires a context for the helper; a null name in the configuration gives an in-memory
    // database.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context) .name(name) .callback(_openCallback) .build();
    // The factory from the configuration decides the concrete helper; the callback built above
    // drives create, upgrade and open through it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(configuration);
    return _helper;
  }

  /** Empties the phrase table (the one the invalidation tracker names), as Room's generated code does. */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction so it commits as one unit.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `" + StringDecoder.decode(new byte[]{}, 65) + "`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally so space is reclaimed even if the delete failed;
      // VACUUM is skipped when an outer transaction is still open because SQLite refuses VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS tables, so the shadow-table map is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Four entries, one per view checked in onValidateSchema, each mapping a view to the single
    // table it reads; a write to that table then invalidates queries on the view.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    HashSet<String> _tn;
    _tn = new HashSet<String>(1);
    _tn.add(StringDecoder.decode(new byte[]{}, 21));
    _viewTables.put(EncodedStringResolver.decode(new byte[]{}, 59), _tn);
    _tn = new HashSet<String>(1);
    _tn.add(StringDecoder.decode(new byte[]{}, 169));
    _viewTables.put(StringDecoder.decode(new byte[]{}, 103), _tn);
    _tn = new HashSet<String>(1);
    _tn.add(EncodedStringResolver.decode(new byte[]{}, 131));
    _viewTables.put(StringDecoder.decode(new byte[]{}, 188), _tn);
    _tn = new HashSet<String>(1);
    _tn.add(StringDecoder.decode(new byte[]{}, 247));
    _viewTables.put(StringDecoder.decode(new byte[]{}, 0), _tn);
    // The final argument lists the tables the tracker watches; views are resolved to these through
    // the map above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 65));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DataProvider is registered with an empty list, meaning it needs no type converters supplied
    // at build time.
    _typeConvertersMap.put(DataProvider.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public DataProvider phraseDao() {
    // First check avoids the lock once the DAO exists; the second check under the lock stops two
    // threads from each creating an EntryDaoImpl.
    if (phraseDao != null) {
      return phraseDao;
    } else {
      synchronized(this) {
        if(phraseDao == null) {
          phraseDao = new EntryDaoImpl(this);
        }
        return phraseDao;
      }
    }
  }
}
