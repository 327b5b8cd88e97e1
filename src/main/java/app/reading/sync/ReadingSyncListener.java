package app.reading.sync;

import ir.zalrotec.data.local.table.LeitnerDao;
import ir.zalrotec.data.local.table.PlayerDao;
import ir.zalrotec.data.local.table.PracticeDao;
import ir.zalrotec.data.local.table.ReadingDao;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface ReadingSyncListener {
    /** The DAOs the download workers read and update (entry point of the singleton component). */
    PlayerDao providePlayerDao();

    PracticeDao providePracticeDao();

    ReadingDao provideReadingDao();

    LeitnerDao provideLeitnerDao();
}
