// Stands in for arch-core's TaskExecutor as the superclass of app/executor's copies, which implement none of its abstract methods.
package app.executor;

public abstract class TaskExecutor {
}
