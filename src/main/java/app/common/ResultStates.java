/*
 * Shared Success and InProgress instances, implicitly static and final as interface fields.
 */
package app.common;

public interface ResultStates {
   Success success = new Success();
   InProgress inProgress = new InProgress();
}
