/*
 * Lambda that renders Defaults.ProgramBlock for the captured label, start and end. The incoming
 * int is read and discarded, and $height | 1 is passed through J.q_2.Z as the last argument.
 */
package app.epg2;

public final class ProgramBlockContent extends E4.l_2 implements D4.e_2 {
    public final String $label;
    public final long $startMs;
    public final long $endMs;
    public final int $height;

    public ProgramBlockContent(String str, long j, long j2, int i) {
        super(2);
        this.$label = str;
        this.$startMs = j;
        this.$endMs = j2;
        this.$height = i;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Defaults.ProgramBlock(this.$label, this.$startMs, this.$endMs, (androidx.compose.runtime.Composer) obj, J.q_2.Z(this.$height | 1));
        return q4.m_2.a;
    }
}
