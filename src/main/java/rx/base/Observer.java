/*
 * Declares callbacks for subscription, each item, an error and completion.
 */
package rx.base;

import subscriptions.Subscription;

public interface Observer {

    void onComplete();

    void onError(Throwable th);

    void onNext(Object obj);

    void onSubscribe(Subscription subscription);
}
