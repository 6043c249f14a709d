/*
 * Implements the OCR table DAO with a single DbConverter instance; the constructor receives a
 * RoomDatabase but keeps no reference to it.
 */
package app.ocr.data.source.local;

import androidx.room.RoomDatabase;

import app.ocr.core.data.local.OcrTableDao;

import com.solnoren.aiocr.model.local.DbConverter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConverterHolder implements OcrTableDao {
    public final DbConverter converter = new DbConverter();

    public ConverterHolder(RoomDatabase roomDatabase){
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }


}
