// Library output callback stand-in (R8-merged into NoOpAdCallback).
package ads;

public interface OutputHandler {
    OutputResult onMeasure(int num, int val);

    void onEvent(OutputEvent event);

    void onStart();
}
