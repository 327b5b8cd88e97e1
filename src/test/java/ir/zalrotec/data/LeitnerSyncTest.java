/*
 * Exercises LeitnerSyncManager over its own LeitnerDao. Locally written rows are pushed to the
 * server and read back by a pull. Answers move items between boxes and set their next due time,
 * and a delete clears the row locally and on the server. Each test writes rows built by item, runs
 * DAO and repository suspend calls synchronously through run, and then checks the stored rows.
 * Push and delete run after DataTestSupport.signIn.
 */
package ir.zalrotec.data;

import static ir.zalrotec.data.DataTestSupport.component;
import static ir.zalrotec.data.DataTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

import app.repository.LeitnerSyncManager;
import ir.zalrotec.AppDriver;
import ir.zalrotec.data.local.table.LeitnerDao;
import ir.zalrotec.data.local.table.LeitnerItem;
import ir.zalrotec.data.remote.dto.DeleteLeitnerItemResponseDto;

/** Leitner boxes: push and pull through the stand-in, the review rules and the due-date query. */
@RunWith(RobolectricTestRunner.class)
public final class LeitnerSyncTest {
    /**
     * Milliseconds in one day, used to turn the gap between two timestamps into a day count.
     */
    private static final long DAY = 86_400_000L;
    private LeitnerSyncManager repo;
    private LeitnerDao dao;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        repo = (LeitnerSyncManager) component().leitnerProvider.get();
        // The DAO comes from the repository itself, so the assertions read the very table the
        // repository writes.
        dao = repo.getDao();
    }

    private static LeitnerItem item(int vocabularyId, int box, Date next) {
        Date at = new Date(1_700_000_000_000L);
        // Builds a row with id 0 for the given vocabulary id, box and due time. The note "note N"
        // lets a pulled row be matched to the one that was pushed.
        return new LeitnerItem(0L, vocabularyId, box, next, null, at, at, false, "note " + vocabularyId, 0, true);
    }

    @Test
    public void pushedBoxesReturnOnPullIntoAnEmptyTable() throws Exception {
        DataTestSupport.signIn("09120000311");
        Date next = new Date(1_800_000_000_000L);
        run(c -> dao.upsert(item(5, 3, next), c));

        run(c -> repo.pushItems(c));
        // updateItem returns the rows still waiting for upload, so an empty list shows the push
        // cleared them.
        assertTrue(((List<?>) run(c -> dao.updateItem(c))).isEmpty());

        // Emptying the table first makes the pull the only possible source of the row checked
        // below.
        run(c -> dao.deleteAll(c));
        run(c -> repo.pullItems(c));

        LeitnerItem back = run(c -> dao.findByVocabularyId(5, c));
        assertNotNull(back);
        assertEquals(3, back.getBox());
        assertEquals(next, back.getNextReviewAt());
        assertEquals("note 5", back.getNotes());
        // A row that came from the server is not flagged for another upload.
        assertFalse(back.getDirty());
    }

    @Test
    public void reviewsMoveBoxesAndSetTheNextDueDate() throws Exception {
        run(c -> dao.upsert(item(1, 3, new Date()), c));
        run(c -> dao.upsert(item(2, 3, new Date()), c));
        run(c -> dao.upsert(item(3, 5, new Date()), c));

        // Right answers on the box 3 and box 5 items and a wrong answer on the other box 3 item.
        // The last call targets vocabulary id 99, which has no row, and must not create one.
        run(c -> repo.submitReview(1, true, c));
        run(c -> repo.submitReview(2, false, c));
        run(c -> repo.submitReview(3, true, c));
        run(c -> repo.submitReview(99, true, c));

        LeitnerItem right = run(c -> dao.findByVocabularyId(1, c));
        LeitnerItem wrong = run(c -> dao.findByVocabularyId(2, c));
        LeitnerItem done = run(c -> dao.findByVocabularyId(3, c));
        assertEquals(4, right.getBox());
        // The new due time is exactly four days after the last answer for the item now in box 4.
        // Here the interval in days equals the new box number.
        assertEquals(4.0, (right.getNextReviewAt().getTime() - right.getLastReviewedAt().getTime()) / (double) DAY, 0.0);
        // A wrong answer sends the item from box 3 back to box 1.
        assertEquals(1, wrong.getBox());
        // A right answer in box 5 moves the item to box 6, outside the boxes 1-5 that daysUntil
        // considers below.
        assertEquals(6, done.getBox());
        assertTrue(right.getDirty());
        assertNull(run(c -> dao.findByVocabularyId(99, c)));
        // The earliest future due date among boxes 1-5 is the wrong answer's, one day on.
        assertEquals(Integer.valueOf(1), run(c -> repo.daysUntil(new Date(), c)));
    }

    @Test
    public void deleteRemovesTheRowAndTheServerCopyOnce() throws Exception {
        DataTestSupport.signIn("09120000312");
        run(c -> dao.upsert(item(7, 2, new Date()), c));
        run(c -> repo.pushItems(c));

        // The first delete reports the server copy removed. A second delete for the same id then
        // reports deleted false.
        DeleteLeitnerItemResponseDto online = run(c -> repo.deleteItem(7, c));
        assertTrue(online.getDeleted());
        assertFalse(((DeleteLeitnerItemResponseDto) run(c -> repo.deleteItem(7, c))).getDeleted());
        // The local row is gone as well.
        assertNull(run(c -> dao.findByVocabularyId(7, c)));
    }
}
