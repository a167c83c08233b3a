package com.fendavex.etubeproject.sharedcode.domain.model.etubedata

/**
 * Model-number lists the unit rules check against.
 */
class Constants {
    class Units {
        class MasterGroups {
            companion object {
                /** Master units whose D-FLY channels can be set. */
                val supportDFlySettingUnits: List<String> = listOf(
                    "BM-DN100",
                    "BT-DN110",
                    "BT-DN300",
                    "SC-M9051",
                    "SC-MT800",
                )
            }
        }

        class CheckCompatibility {
            companion object {
                /** Units that hang on an E-MTB drive unit (DU-E8000 system). */
                val E_MTB_SLAVE_UNITS: List<String> = listOf(
                    "SC-E8000",
                    "SW-E8000-L",
                )
            }
        }
    }
}
