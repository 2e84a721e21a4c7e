/*
 * Callback that receives either a value of type T or a throwable.
 */
package de.brivetor.ix.data;

public interface AsyncResult<T> {
    void setAsyncResult(T t);
    
    void setException(Throwable t);
}
