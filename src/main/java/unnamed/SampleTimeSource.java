/*
 * Extends SampleSource with a way to read each sample's timestamp in microseconds.
 */
package unnamed;

public interface SampleTimeSource extends SampleSource {

  long getSampleTimeUs(Object sample);
}
