/*
 * Migrates legacy model files into directories supplied by ModelFileHelper and removes what is
 * left empty. migrateDirectory accepts only a validly named directory and visits each subdirectory
 * whose name splits into two parts. It moves the file names ModelNames lists for that
 * subdirectory, then deletes the subdirectory and finally the parent if they are empty. File
 * errors are logged and skipped.
 */
package compat;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import cache.ModelCache;

import collect.IndexedList;

import exceptions.ModelException;

import logging.MigrationLogger;

import models.ModelFileHelper;

import java.io.File;

public final class ModelMigrator {
    public final Context context;
    public final ModelFileHelper config;
    public final ModelCache cache;
    public final MigrationLogger logger;

    public ModelMigrator(Context context, ModelFileHelper config) {
        this.cache = new ModelCache();
        this.context = context;
        this.config = config;
        this.logger = MigrationLogger.INSTANCE;
    }

    /**
     * listFiles gives null when dir cannot be listed, and that case also attempts the delete; a
     * failed delete is only logged.
     */
    public static void deleteEmptyDirectory(File dir) {
        File[] listFiles = dir.listFiles();
        if (listFiles == null || listFiles.length == 0) {
            if (!dir.delete()) {
                Log.e("MlKitLegacyMigration", "Error deleting model directory " + dir);
            }
        }
    }

    // A legacy model name is two URL-safe, unpadded Base64 parts joined by '+'.
    public static boolean isValidModelName(String name) {
        // The -1 limit keeps trailing empty parts: "abcd+" splits into "abcd" and "" and passes,
        // while "a+b+c" gives three parts and fails.
        String[] parts = name.split("\\+", -1);
        if (parts.length != 2) {
            return false;
        }
        try {
            String base64Hash = parts[0];
            if (base64Hash != null) {
                Base64.decode(base64Hash, 11);
            }

            String base64Config = parts[1];
            if (base64Config != null) {
                Base64.decode(base64Config, 11);
            }
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }


    /**
     * An existing destination is kept: the source is not renamed but is still deleted. After a
     * successful rename the source is gone, so the delete is skipped.
     */
    public static void moveModelFile(File source, File destination) {
        if (!source.exists()) {
            return;
        }
        if (!destination.exists()) {
            if (!source.renameTo(destination)) {
                Log.e("MlKitLegacyMigration", "Error moving model file " + source + " to " + destination);
            }
        }
        if (source.exists()) {
            if (!source.delete()) {
                Log.e("MlKitLegacyMigration", "Error deleting model file " + source);
            }
        }
    }

    public final void migrateDirectory(File directory) {
        if (!isValidModelName(directory.getName()) || !directory.isDirectory()) {
            return;
        }
        for (File langDir : directory.listFiles()) {
            String lang = langDir.getName();
            int length;
            try {
                // Names that ModelNames.parts rejects or that do not give exactly two parts are
                // skipped, as are plain files.
                length = ModelNames.parts(lang).length;
            } catch (IllegalArgumentException e) {
                continue;
            }
            if (length != 2 || !langDir.isDirectory()) {
                continue;
            }
            File newModelDir;
            try {
                // If no new directory can be had, only this entry is skipped and the loop
                // continues.
                newModelDir = this.config.getModelDirectory(lang);
            } catch (ModelException e2) {
                Log.e("TranslateMigrator", "Error creating model directory for " + lang, e2);
                continue;
            }
            // Only listed names move; any other file stays behind and keeps langDir from being
            // deleted.
            IndexedList modelNames = ModelNames.fileNames(lang);
            int size = modelNames.size();
            int i = 0;
            while (i < size) {
                Object element = modelNames.get(i);
                i++;
                String fileName = (String) element;
                moveModelFile(new File(langDir, fileName), new File(newModelDir, fileName));
            }
            deleteEmptyDirectory(langDir);
        }

        // The parent is removed only if every subdirectory was, since leftovers keep it non-empty.
        deleteEmptyDirectory(directory);
    }
}
