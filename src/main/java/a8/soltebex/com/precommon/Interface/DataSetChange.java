package a8.soltebex.com.precommon.Interface;

/**
 * Told by a list adapter how many rows it now holds, after its data changed.
 */
public interface DataSetChange {
    void onDatasetChanged(int total);
}
