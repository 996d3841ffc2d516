/*
 * Supplies one shared Room database, built lazily on first access from the application context
 * that the app component holder exposes.
 */
package app.gallery2

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.AppComponentHolder
import app.history.dao.HistoryDao
import app.text.Strings

abstract class GalleryDatabase : RoomDatabase() {
  
  abstract fun galleryDao(): HistoryDao
  
  companion object {
    @JvmStatic
    val galleryDatabase by lazy {
      val baseAppComponent = AppComponentHolder.baseAppComponent
      val appContext = baseAppComponent.application.applicationContext
      // Queries may run on the main thread, and a schema version with no migration path recreates
      // the database and drops stored rows.
      Room.databaseBuilder(appContext, GalleryDatabase::class.java, Strings.decode(byteArrayOf(), 134))
        .allowMainThreadQueries()
        .fallbackToDestructiveMigration()
        .build()
    }
    
    private val DB_NAME = Strings.decode(byteArrayOf(), 117)
  }
}
