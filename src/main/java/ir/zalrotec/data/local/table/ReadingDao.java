package ir.zalrotec.data.local.table;

import P6.i_2;

import u6.c_2;

import app.repository.c0_2;

/**
 * Every operation here is keyed by the Reading id.
 */
public interface ReadingDao {
    Object upsert(Reading reading, c_2 $completion);

    Object getById(int id, c_2 $completion);

    i_2 observeById(int id);

    Object deleteById(int id, c_2 $completion);

    Object updateById(int id, c0_2 $completion);
}
