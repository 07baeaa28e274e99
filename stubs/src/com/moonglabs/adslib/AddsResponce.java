/*
 * Stand-in for the ads library's AddsResponce: the answer a GetAddsData
 * hands its banner to. Not the library itself, which is an ad service.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AddsResponce {

    // the banner: element 0 the Image, element 1 its link
    void adsReceived(Vector vector);

    void adsReceivedError(int errorcode);
}
