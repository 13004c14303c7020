package com.obberel.salesupport.service.storage.model;

/**
 * Element type of StokGudang's stok_gudang_detail list. The app never reads the list, so no
 * field is mapped and Gson skips the keys of each element.
 */
public class StokGudangDetail {
}
