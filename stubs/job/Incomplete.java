// kotlinx.coroutines Incomplete stand-in: marks a job state that is not yet final.
package job;

public interface Incomplete {
}
