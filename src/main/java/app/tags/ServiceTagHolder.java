/*
 * Both constructors leave count at zero, and the tags argument is never read.
 */
package app.tags;

public final class ServiceTagHolder {
    public int count;

    public ServiceTagHolder(ServiceTagSet tags){

    }
    public ServiceTagHolder(){

    }
}
