package download;

import ir.zalrotec.data.local.table.VocabularyDao;

/** Hilt entry point that hands a worker the vocabulary DAO of the app's database. */
public interface AppDatabase2 {
    VocabularyDao provideVocabularyDao();
}
