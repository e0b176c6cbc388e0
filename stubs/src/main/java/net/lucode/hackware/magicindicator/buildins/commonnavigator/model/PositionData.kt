// Stand-in for MagicIndicator's PositionData (not served): where one title and its text sit.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData(val left: Int, val right: Int, val contentLeft: Int, val contentRight: Int)
