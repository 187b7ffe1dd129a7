// Stand-in for the NetPresenter library (not served): the kinds of result callback.
package netpresenter.annotations;

public enum CallBackType {
    SUC, FAIL, START, FINISH
}
