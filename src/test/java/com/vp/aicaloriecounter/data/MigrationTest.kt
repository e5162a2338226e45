/*
 * Builds a real version-13 database file by hand: it creates the version-1 tables, then runs each
 * migration in order, and inserts rows at that version. It then opens the same file through
 * DatabaseModule, which must migrate it forward and keep the rows readable with their new columns
 * filled in.
 */
package com.vp.aicaloriecounter.data

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.core.di.DatabaseModule
import com.vp.aicaloriecounter.data.database.ACCAppDatabase
import com.vp.aicaloriecounter.data.database.Migrations
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationTest {

    /**
     * Everything runs under a plain Application, so DatabaseModule is the only code that opens the
     * database.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** The version-1 tables, before any migration added to them. */
    private fun createVersion1(db: SupportSQLiteDatabase) {
        // Nullable meal-time columns can be left out of later inserts; each NOT NULL column must
        // be given a value.
        db.execSQL("CREATE TABLE user_details (id TEXT NOT NULL, weightG REAL NOT NULL, weightGoalG REAL NOT NULL, heightCm REAL NOT NULL, globalMassUnitMeasure TEXT NOT NULL, globalLengthUnitMeasure TEXT NOT NULL, gender TEXT NOT NULL, diet TEXT NOT NULL, activity TEXT NOT NULL, birthDate TEXT NOT NULL, breakfastTime TEXT, lunchTime TEXT, dinnerTime TEXT, inputDailyGoal REAL NOT NULL, PRIMARY KEY(id))")
        db.execSQL("CREATE TABLE meals (id TEXT NOT NULL, userId TEXT NOT NULL, type TEXT NOT NULL, createdAt INTEGER NOT NULL, PRIMARY KEY(id), FOREIGN KEY(userId) REFERENCES user_details(id) ON UPDATE CASCADE ON DELETE CASCADE)")
        db.execSQL("CREATE TABLE meal_portion_details (id TEXT NOT NULL, mealId TEXT NOT NULL, title TEXT NOT NULL, carbs REAL NOT NULL, proteins REAL NOT NULL, fat REAL NOT NULL, energyValue REAL NOT NULL, potassiumInMg REAL NOT NULL, sodiumInMg REAL NOT NULL, cholesterolInMg REAL NOT NULL, dietaryFiberInG REAL NOT NULL, sugarInG REAL NOT NULL, saturatedFatInG REAL NOT NULL, transFatInG REAL NOT NULL, PRIMARY KEY(id), FOREIGN KEY(mealId) REFERENCES meals(id) ON UPDATE CASCADE ON DELETE CASCADE)")
        // At version 1 the chat tables hold only their id column.
        db.execSQL("CREATE TABLE chat_message (id TEXT PRIMARY KEY NOT NULL)")
        db.execSQL("CREATE TABLE chat_conversation (id TEXT PRIMARY KEY NOT NULL)")
    }

    /** A database at version 13, built by running the migrations up to 13, opens through Migration_13_14 with its rows. */
    @Test
    fun version13DatabaseOpensThroughMigration() = runBlocking {
        // The 12 steps take the schema from 1 to 13 and must stay in this order, each one starting
        // from the schema the one before it left.
        val steps = listOf(
            Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3, Migrations.MIGRATION_3_4, Migrations.MIGRATION_4_5,
            Migrations.MIGRATION_5_6, Migrations.MIGRATION_6_7, Migrations.MIGRATION_7_8, Migrations.MIGRATION_8_9,
            Migrations.MIGRATION_9_10, Migrations.MIGRATION_10_11, Migrations.MIGRATION_11_12, Migrations.Migration_12_13
        )
        // Uses the same file name as the app's database, so provideDatabase later opens this very
        // file. Version 13 is recorded when onCreate ends.
        val config = SupportSQLiteOpenHelper.Configuration.builder(context).name(ACCAppDatabase.NAME)
            .callback(object : SupportSQLiteOpenHelper.Callback(13) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    createVersion1(db)
                    steps.forEach { it.migrate(db) }
                }
                // Never reached, because the file is always new when this helper opens it.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build()
        FrameworkSQLiteOpenHelperFactory().create(config).apply {
            // Opening writableDatabase runs onCreate. Columns the migrations added are left out,
            // so this insert succeeds only if those columns are nullable or have defaults.
            writableDatabase.execSQL("INSERT INTO user_details (id, weightG, weightGoalG, heightCm, globalMassUnitMeasure, globalLengthUnitMeasure, gender, diet, activity, birthDate, inputDailyGoal) VALUES ('acc_base_user_id', 70000, 65000, 170, 'kg', 'cm', 'onboarding_step_gender_option_2', 'onboarding_step_diet_option_9', 'onboarding_step_activity_option_2', '1990-01-01', 0)")
            // An insert without a column list requires the meals table to have exactly four
            // columns at version 13.
            writableDatabase.execSQL("INSERT INTO meals VALUES ('m1', 'acc_base_user_id', 'meal_type_lunch', 1000)")
            writableDatabase.execSQL("INSERT INTO meal_portion_details (id, mealId, title, carbs, proteins, fat, energyValue, potassiumInMg, sodiumInMg, cholesterolInMg, dietaryFiberInG, sugarInG, saturatedFatInG, transFatInG) VALUES ('p1', 'm1', 'Rice', 40, 4, 1, 200, 0, 0, 0, 0, 0, 0, 0)")
            // The helper is closed so the next open sees the finished version-13 file.
            close()
        }

        // Opening through the app's module finds version 13 and runs the migrations registered
        // there, from Migration_13_14 on.
        val db = DatabaseModule().provideDatabase(context)
        val portion = db.getMealDetailsDao().getFoodDetails("p1")!!
        assertEquals("Rice", portion.title)
        // The inserted row had no weightInGram value, so 100 comes from the migration that added
        // the column.
        assertEquals(100, portion.weightInGram)
        assertNull(portion.unit)
        // BASE_USER_ID must equal the 'acc_base_user_id' string used in the insert above, or the
        // !! throws.
        val user = db.getUserDetailsDao().getUserDetailsSync(UserDetails.BASE_USER_ID)!!
        // Comparing pairs checks two things at once: the added carbsPercent is null, and the
        // original weightG of 70000 survived.
        assertEquals(null to 70000.0, user.carbsPercent to user.weightG)
        db.close()
    }
}
