/*
 * Room schema migrations that carry the database from version 1 to 14, one step per version. Each
 * step only adds columns or creates or drops tables with raw SQL, so existing rows are kept except
 * in dropped tables. Room chains the registered steps from the installed version: a version 11
 * database, for example, passes through 11→12, 12→13 and 13→14. Room then checks the result
 * against the entities.
 */
package com.vp.aicaloriecounter.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite needs a default to add a NOT NULL column, so every existing portion gets
            // serving 1.0 and weightInGram 100.
            database.execSQL("ALTER TABLE meal_portion_details ADD COLUMN serving REAL NOT NULL DEFAULT 1.0")
            database.execSQL("ALTER TABLE meal_portion_details ADD COLUMN weightInGram INTEGER NOT NULL DEFAULT 100")
        }
    }

    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The column names, types and nullability must match ChatMealMessageEntity, or Room's
            // post-migration schema check fails.
            database.execSQL("CREATE TABLE chat_meal_message (id TEXT PRIMARY KEY NOT NULL, inputState TEXT NOT NULL, type TEXT NOT NULL, time TEXT NOT NULL, message TEXT NOT NULL, incomingTextType TEXT, meals TEXT, title TEXT, bigMessage TEXT, total TEXT)")
        }
    }

    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE meal_portion_details ADD COLUMN foodType TEXT DEFAULT NULL")
        }
    }

    val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE user_details ADD COLUMN name TEXT DEFAULT NULL")
        }
    }

    val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE chat_meal_message ADD COLUMN yesterdaysMeals TEXT DEFAULT NULL")
        }
    }

    val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE chat_meal_message ADD COLUMN imageFilePath TEXT DEFAULT NULL")
        }
    }

    val MIGRATION_7_8: Migration = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Both tables are removed together with their rows; no data is moved to another table.
            database.execSQL("DROP TABLE chat_message")
            database.execSQL("DROP TABLE chat_conversation")
        }
    }

    val MIGRATION_8_9: Migration = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS lets this step run even when weight_log already exists.
            database.execSQL("CREATE TABLE IF NOT EXISTS weight_log (id TEXT PRIMARY KEY NOT NULL, weight INTEGER NOT NULL, createdAt INTEGER NOT NULL)")
        }
    }

    val MIGRATION_9_10: Migration = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The percent columns are nullable and default to null, so existing users have no
            // carbs, protein or fat percent until one is saved.
            db.execSQL(
                "ALTER TABLE user_details " + "ADD COLUMN carbsPercent INTEGER DEFAULT null"
            )
            db.execSQL(
                "ALTER TABLE user_details " + "ADD COLUMN proteinPercent INTEGER DEFAULT null"
            )
            db.execSQL(
                "ALTER TABLE user_details " + "ADD COLUMN fatPercent INTEGER DEFAULT null"
            )
        }
    }

    val MIGRATION_10_11: Migration = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "ALTER TABLE user_details " + "ADD COLUMN dietType TEXT DEFAULT null"
            )
        }
    }

    val MIGRATION_11_12: Migration = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Builds one CREATE TABLE statement whose columns, types and primary key must agree
            // with ExerciseLogDB for Room's schema check.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `exercise_log` (\n" + "    `id` TEXT NOT NULL,\n" + "    `name` TEXT NOT NULL,\n" + "    `met` REAL NOT NULL,\n" + "    `totalCalories` INTEGER NOT NULL,\n" + "    `timeInMinutes` INTEGER NOT NULL,\n" + "    `createdAt` INTEGER NOT NULL,\n" + "    PRIMARY KEY(`id`)\n" + ")"
            )
        }
    }

    val Migration_12_13: Migration = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // DEFAULT 0 gives every existing chat row isFromAssistant = 0.
            db.execSQL(
                "ALTER TABLE chat_meal_message " + "ADD COLUMN isFromAssistant INTEGER NOT NULL DEFAULT 0"
            )
        }
    }

    val Migration_13_14: Migration = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Both new portion columns are nullable, so rows saved before version 14 keep a null
            // unit and a null brand.
            db.execSQL("ALTER TABLE meal_portion_details " + "ADD COLUMN unit TEXT DEFAULT NULL")
            db.execSQL("ALTER TABLE meal_portion_details " + "ADD COLUMN brand TEXT DEFAULT NULL")
        }
    }
}
