package com.google.android.gms.maps;

public final class R {
  private R() {
  }

  public static final class attr {
    /**
     * This class cannot be instantiated.
     */
    private attr() {
    }

    public static final int ambientEnabled = 2130968624;

    public static final int cameraBearing = 2130968680;

    public static final int cameraMaxZoomPreference = 2130968681;

    public static final int cameraMinZoomPreference = 2130968682;

    public static final int cameraTargetLat = 2130968683;

    public static final int cameraTargetLng = 2130968684;

    public static final int cameraTilt = 2130968685;

    public static final int cameraZoom = 2130968686;

    public static final int latLngBoundsNorthEastLatitude = 2130968930;

    public static final int latLngBoundsNorthEastLongitude = 2130968931;

    public static final int latLngBoundsSouthWestLatitude = 2130968932;

    public static final int latLngBoundsSouthWestLongitude = 2130968933;

    public static final int liteMode = 2130969016;

    public static final int mapType = 2130969020;

    public static final int uiCompass = 2130969260;

    public static final int uiMapToolbar = 2130969261;

    public static final int uiRotateGestures = 2130969262;

    public static final int uiScrollGestures = 2130969263;

    public static final int uiScrollGesturesDuringRotateOrZoom = 2130969264;

    public static final int uiTiltGestures = 2130969265;

    public static final int uiZoomControls = 2130969266;

    public static final int uiZoomGestures = 2130969267;

    public static final int useViewLifecycle = 2130969272;

    public static final int zOrderOnTop = 2130969293;
  }

  /**
   * R.id ints.
   */
  public static final class id {
    /**
     * This class cannot be instantiated.
     */
    private id() {
    }

    public static final int hybrid = 2131296446;

    public static final int none = 2131296493;

    public static final int normal = 2131296494;

    public static final int satellite = 2131296527;

    public static final int terrain = 2131296591;
  }

  /**
   * Map attribute indices into {@link #MapAttrs}.
   */
  public static final class styleable {
    /**
     * This class cannot be instantiated.
     */
    private styleable() {
    }

    public static final int[] MapAttrs = new int[] {
        2130968624, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685,
        2130968686, 2130968930, 2130968931, 2130968932, 2130968933, 2130969016, 2130969020, 2130969260,
        2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969272,
        2130969293};

    public static final int MapAttrs_ambientEnabled = 0;

    public static final int MapAttrs_cameraBearing = 1;

    public static final int MapAttrs_cameraMaxZoomPreference = 2;

    public static final int MapAttrs_cameraMinZoomPreference = 3;

    public static final int MapAttrs_cameraTargetLat = 4;

    public static final int MapAttrs_cameraTargetLng = 5;

    public static final int MapAttrs_cameraTilt = 6;

    public static final int MapAttrs_cameraZoom = 7;

    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 8;

    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 9;

    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 10;

    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 11;

    public static final int MapAttrs_liteMode = 12;

    public static final int MapAttrs_mapType = 13;

    public static final int MapAttrs_uiCompass = 14;

    public static final int MapAttrs_uiMapToolbar = 15;

    public static final int MapAttrs_uiRotateGestures = 16;

    public static final int MapAttrs_uiScrollGestures = 17;

    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 18;

    public static final int MapAttrs_uiTiltGestures = 19;

    public static final int MapAttrs_uiZoomControls = 20;

    public static final int MapAttrs_uiZoomGestures = 21;

    public static final int MapAttrs_useViewLifecycle = 22;

    public static final int MapAttrs_zOrderOnTop = 23;
  }
}
