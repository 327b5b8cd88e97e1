package ir.zalrotec.data.local.table;

import java.util.List;
import java.util.concurrent.Callable;

import o6.m_2;

class AiPromptDao_Impl$3 implements Callable<m_2> {
    AiPromptDao_Impl dao;
    List item;

    @Override
    public final m_2 call() {
        AiPromptDao_Impl.getDb(this.dao).c();
        try {
            AiPromptDao_Impl.getInsertionAdapter(this.dao).f(this.item);
            AiPromptDao_Impl.getDb(this.dao).q();
            return m_2.a;
        } finally {
            AiPromptDao_Impl.getDb(this.dao).l();
        }
    }
}
